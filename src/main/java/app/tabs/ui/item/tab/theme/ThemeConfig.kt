/*
 * Keeps tab styling in companion fields: a text size of 14 and a title color resource.
 */
package app.tabs.ui.item.tab.theme

import cn.dwkandroidrwd.hypctsoptic.R

/**
 * 用来存储和配置app的风格
 */
internal class ThemeConfig {
    companion object {
        internal val instance: ThemeConfig? = null
        internal var textSize: Float = 14F
        internal var titleColor = R.color.yas
    }
}
