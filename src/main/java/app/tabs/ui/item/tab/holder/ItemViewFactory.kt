/*
 * Builds a BadgeView for a tab from untyped arguments by casting them to Context and FragmentTab,
 * then copies the tab's icon resource id and name onto it; the theme argument is not used.
 */
package app.tabs.ui.item.tab.holder

import android.content.Context
import app.ad.functional.TriTransformAction
import app.tabs.ui.item.tab.theme.FragmentTab

/**
 * 用来获取TabItem的View: BadgeView
 */
internal object ItemViewFactory: TriTransformAction<Any, Any, Any, Any> {
    override fun apply (context: Any, theme: Any, fragmentTab: Any): Any {
        fragmentTab as FragmentTab
        val badgeView = BadgeView(context as Context)
        // 设置图标资源id和名称
        badgeView.mResId = fragmentTab.resId
        badgeView.mName = fragmentTab.name
        return badgeView
    }
}
