package com.vellafen.apiimpl.news.appwidget

/** The hot-search widget's config. HotNewsWorker takes its instance before it gives its refresh interval; no caller reads a member. */
class WidgetConfig private constructor() {
    companion object {
        @JvmStatic
        val instance: WidgetConfig by lazy { WidgetConfig() }
    }
}
