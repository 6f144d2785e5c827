package core.common.feature.tabs.store

import androidx.lifecycle.MutableLiveData
import app.tabs.ui.item.tab.theme.FragmentTab

/**
 * The home screen's tabs: every registered tab by its type, and the tab bar config, which lists the registered
 * tabs in the order they were registered (no config from the server names another) and selects the first.
 */
class TabConfigStore private constructor() {

    class Item(val type: Int, val flag: Int, val title: String?)

    class Theme(val items: List<Item>, val defaultTab: Int, val restrictedDefaultTab: Int)

    val tabsByType = LinkedHashMap<Int, FragmentTab>()

    val themeConfig = MutableLiveData<Theme?>()

    fun register(tab: FragmentTab) {
        tabsByType[tab.type] = tab
        val items = tabsByType.keys.map { Item(it, 0, null) }
        val first = items.first().type
        themeConfig.value = Theme(items, first, first)
    }

    companion object {
        private val store = TabConfigStore()

        @JvmStatic
        fun instance() = store
    }
}
