/*
 * Keeps a tab strip and its view pager in step for a host activity. refreshTabs builds each tab's
 * fragment, drops tabs that still have none, hands the rest to the shared PageAdapter, then gives
 * each existing strip entry a label and a custom view made by the shared provider.
 * tabSelectedListener forwards selections to the container, and selectTab picks a tab by type
 * through TabUtils. As a lifecycle observer it registers a local broadcast receiver on create and
 * removes it on destroy. The receiver sets a count or a flag badge on the matching tab's view.
 */
package com.tz.gg.kits.newtab

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.base.ui.page.common.activity.HostActivity
import app.log.DebugLog
import app.newtab.tabs.TabContainer
import app.newtab.tabs.TabUtils
import ui.pager.PageAdapter
import app.tabs.ui.item.tab.holder.BadgeSetter
import app.tabs.ui.item.tab.holder.SharedStateHolder
import com.google.android.material.tabs.TabLayout
import o0O00o00.oO0o0o.oOOo0OO
import oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o
import kotlin.lazy

/**
 * onCreate and onDestroy run only when this object is added as an observer of a lifecycle.
 * refreshTabs can be called directly, and again later to rebuild the tabs.
 */
class TabsManager(val activity: HostActivity, val tabsView: TabContainer) :
    LifecycleObserver {
    /**
     * Built on first use, so the fragment manager is read only once the adapter is needed. Every
     * later access gets the same adapter, which refreshTabs attaches to the pager.
     */
    private val adapterLazy = lazy {
        PageAdapter(activity.supportFragmentManager)
    }

    val adapter: PageAdapter get() = adapterLazy.value
    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab ?: return
            // Passes the position together with the adapter item at that same position, so strip
            // order is expected to match adapter.items.
            tabsView.selectTab(tab.position, adapter.items[tab.position])
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    /**
     * 外部切换tab
     * @param type 目标标签索引
     */
    fun selectTab(type: Int) {
        // The adapter items let findTab match the type to a tab. A null result, such as a type
        // that is not present, makes the call do nothing.
        val targetTab = TabUtils.findTab(tabsView.tabLayout, adapter.items, type)
        targetTab?.select()
    }

    /**
     * 重置tab的接口
     */
    fun refreshTabs() {
        DebugLog.log(oOoOoO0o.oOoOoO0o(byteArrayOf(), 154), oOOo0OO.ooO0Oo(byteArrayOf(), 115))
        val tabs = tabsView.tabs
        // With no tabs the method warns and returns before touching the pager, so any earlier
        // adapter state stays as it was.
        if (tabs.isNullOrEmpty()) {
            val tag = oOoOoO0o.oOoOoO0o(byteArrayOf(), 157)
            val message = oOOo0OO.ooO0Oo(byteArrayOf(), 18)
            DebugLog.logger.warn("$tag $message")
            return
        }
        DebugLog.log(oOoOoO0o.oOoOoO0o(byteArrayOf(), 50), oOoOoO0o.oOoOoO0o(byteArrayOf(), 156))

        //先创建对应的Fragment
        tabs.forEach { tab ->
            if (tab.fragment != null)
                // Tabs that already hold a fragment keep it, so repeated refreshes do not rebuild
                // them.
                return@forEach
            runCatching {
                // createFragment is tried first. Only when it returns null is the presenter's
                // first emission awaited, which blocks the calling thread. A throw is caught and
                // printed, leaving the fragment null so the filter below drops that tab.
                tab.fragment = tab.createFragment() ?: tab.presenter?.blockingFirst()
            }.apply {
                if (this.isFailure)
                    exceptionOrNull()?.printStackTrace()
            }
        }
        DebugLog.log(oOOo0OO.ooO0Oo(byteArrayOf(), 63), oOoOoO0o.oOoOoO0o(byteArrayOf(), 113))
        //过滤无效的标签!!!移除没有初始化的Fragment的tab!!!
        val prepareTabs = tabs.filterTo(mutableListOf()) { tab ->
            tab.fragment != null
        }
        DebugLog.log(oOOo0OO.ooO0Oo(byteArrayOf(), 144), oOOo0OO.ooO0Oo(byteArrayOf(), 108) + prepareTabs.size)

        //viewpager进行关联
        if (tabsView.viewPager.adapter == null)
            // The adapter is attached only once; later refreshes just update its items.
            tabsView.viewPager.adapter = adapter
        // The update runs before the loop below, which reads adapter.items by strip index up to
        // the strip's tab count. For example, 4 tabs with one failed fragment leave 3 items.
        adapter.update(prepareTabs)
        DebugLog.log(
            oOOo0OO.ooO0Oo(byteArrayOf(), 103),
            oOOo0OO.ooO0Oo(byteArrayOf(), 205) + tabsView.tabLayout.tabCount
        )
        //重新设置自定义视图
        for (i in 0 until tabsView.tabLayout.tabCount) {
            // Missing strip entries are skipped rather than failing.
            val tabView = tabsView.tabLayout.getTabAt(i) ?: continue
            val tabInfo = adapter.items[i]
            // The shared provider builds the view from the activity, strip tab and item. The cast
            // to View throws if it returns anything else.
            val customView = SharedStateHolder.SHARED_PROVIDER.value.TOKEN.value
                .apply(activity, tabView, tabInfo) as View
            val tag = oOoOoO0o.oOoOoO0o(byteArrayOf(), 137)
            val builder = StringBuilder()
            oo0000o0.oooOOOO0.OOOO00.oOoOoO0o.oOoOoO0o.oO0oOoo0(byteArrayOf(), 175, builder, i)
            DebugLog.log(
                tag,
                builder.append(oOOo0OO.ooO0Oo(byteArrayOf(), 160))
                    .append(tabInfo.label).toString()
            )
            tabView.text = tabInfo.label
            // A custom view that is a BadgeSetter is what the badge receiver later looks for.
            tabView.customView = customView
        }
        //装配新的tab
        tabsView.refresh()
        DebugLog.log(oOOo0OO.ooO0Oo(byteArrayOf(), 203), oOOo0OO.ooO0Oo(byteArrayOf(), 17))
    }

    /**
     * Pairs with onDestroy, which unregisters the same receiver instance.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        DebugLog.log(oOOo0OO.ooO0Oo(byteArrayOf(), 163), oOOo0OO.ooO0Oo(byteArrayOf(), 13))
        val intent = IntentFilter()
        intent.addAction(oOOo0OO.ooO0Oo(byteArrayOf(), 84))
        LocalBroadcastManager.getInstance(activity)
            .registerReceiver(tabBadgeReceiver, intent)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        DebugLog.log(oOoOoO0o.oOoOoO0o(byteArrayOf(), 248), oOOo0OO.ooO0Oo(byteArrayOf(), 223))
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(tabBadgeReceiver)
    }

    /**
     * Created along with this object, so it already exists when onCreate registers it.
     */
    private val tabBadgeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent_: Intent?) {
            if (intent_ == null) return
            val action = intent_.action
            DebugLog.log(
                oOoOoO0o.oOoOoO0o(byteArrayOf(), 176),
                oOOo0OO.ooO0Oo(byteArrayOf(), 234) + action
            )

            // Only one action is handled; any other action is logged and ignored.
            when (action) {
                oOOo0OO.ooO0Oo(byteArrayOf(), 116) -> {
                    // This extra is used as the tab type for findTab and defaults to -1.
                    val trimmedBadge = intent_.getIntExtra(oOoOoO0o.oOoOoO0o(byteArrayOf(), 254), -1)
                    val isBadge = intent_.getBooleanExtra(oOoOoO0o.oOoOoO0o(byteArrayOf(), 11), false)
                    val badge = intent_.getIntExtra(oOOo0OO.ooO0Oo(byteArrayOf(), 238), -1)
                    DebugLog.log(
                        oOOo0OO.ooO0Oo(byteArrayOf(), 240),
                        oOOo0OO.ooO0Oo(byteArrayOf(), 50) + isBadge + oOoOoO0o.oOoOoO0o(byteArrayOf(), 214) + badge
                    )
                    //set tab badge count
                    if (badge > 0) {
                        // A positive count takes this branch; for example, badge 3 sets the number
                        // 3. Zero or a missing extra (-1) falls through to the flag branch.
                        val targetTab = TabUtils.findTab(tabsView.tabLayout, adapter.items, trimmedBadge)
                        if (targetTab == null) {
                            DebugLog.log(
                                oOOo0OO.ooO0Oo(byteArrayOf(), 55),
                                oOoOoO0o.oOoOoO0o(byteArrayOf(), 139) + trimmedBadge
                            )
                            // An unknown type ends handling after a log line.
                            return
                        }
                        // Views that are not a BadgeSetter are left unchanged.
                        if (targetTab.customView is BadgeSetter) {
                            (targetTab.customView as BadgeSetter).setBadge(badge)
                        }
                    } else {
                        //set tab badge
                        val targetTab = TabUtils.findTab(tabsView.tabLayout, adapter.items, trimmedBadge)
                        if (targetTab == null) {
                            DebugLog.log(
                                oOoOoO0o.oOoOoO0o(byteArrayOf(), 218),
                                oOOo0OO.ooO0Oo(byteArrayOf(), 74) + trimmedBadge
                            )
                            return
                        }
                        // In this branch, isBadge (default false) is passed to setBadge as a flag
                        // instead of a number.
                        val customView = targetTab.customView
                        if (customView is BadgeSetter) {
                            (targetTab.customView as BadgeSetter).setBadge(isBadge)
                        }
                    }
                }
            }
        }
    }
}
