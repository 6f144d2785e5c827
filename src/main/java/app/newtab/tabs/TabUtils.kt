/*
 * Helpers for tabs: mapping a tab type to its TabLayout tab, finding an entry in the session's tab
 * configuration, and announcing a tab switch through a local broadcast.
 */
package app.newtab.tabs

import android.content.Context
import android.content.Intent
import app.ads.sdk.payload.TabsConfig
import app.config.online.SessionManager
import app.log.DebugLog
import app.strings.decode.ByteStringDecoder
import app.strings.format.StringFormatter
import app.tabs.ui.item.tab.theme.FragmentTab
import com.google.android.material.tabs.TabLayout
import lib.text.StringDecoder
import androidx.localbroadcastmanager.content.LocalBroadcastManager

object TabUtils {
    init {
        ByteStringDecoder.decode(byteArrayOf(), 238)
    }

    fun findTab(
        tabLayout: TabLayout,
        tabs: List<FragmentTab>,
        tabId: Int
    ): TabLayout.Tab? {
        // Assumes tabs is in the same order as tabLayout's tabs; for example, types [3, 5, 7] with
        // tabId 5 give index 1, so getTabAt(1) is returned. A type that is not present is logged
        // and yields null.
        val index = tabs.indexOfFirst { it.type == tabId }
        if (index < 0) {
            DebugLog.log(
                StringDecoder.decode(byteArrayOf(), 222),
                StringDecoder.decode(byteArrayOf(), 221) + tabId
            )
            return null
        }
        return tabLayout.getTabAt(index)
    }

    fun findInfoByType(tabCode: String): TabsConfig.TabEntry? {
        // The four configured slots are checked in order. A missing session or slot adds null,
        // which never matches tabCode, so the result is null when nothing matches.
        val allTabs = arrayListOf(
            SessionManager.getSessionOrEmpty()?.tabsConfig?.tab1,
            SessionManager.getSessionOrEmpty()?.tabsConfig?.tab2,
            SessionManager.getSessionOrEmpty()?.tabsConfig?.tab3,
            SessionManager.getSessionOrEmpty()?.tabsConfig?.tab4
        )
        return allTabs.find { it?.type == tabCode }
    }


    fun broadcastTabChange(context: Context, tabId: Int, position: Int) {
        val tag = ByteStringDecoder.decode(byteArrayOf(), 183)
        val builder = StringBuilder()
        StringFormatter.append(byteArrayOf(), 225, builder, tabId)
        DebugLog.log(
            tag,
            builder.append(StringDecoder.decode(byteArrayOf(), 27)).append(position).toString()
        )
        // The intent carries tabId and position as extras and is sent only through
        // LocalBroadcastManager, so it reaches receivers in this app process.
        val intent = Intent(StringDecoder.decode(byteArrayOf(), 7)).apply {
            putExtra(StringDecoder.decode(byteArrayOf(), 37), tabId)
            putExtra(ByteStringDecoder.decode(byteArrayOf(), 241), position)
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
}
