/*
 * Observer that refreshes the manager's tabs whenever the watched LiveData emits; the value is
 * cast to Boolean? only to be logged, and refreshTabs runs whatever that value is.
 */
package app.newtab.tabs

import app.log.DebugLog
import app.strings.decode.ByteStringDecoder
import com.tz.gg.kits.newtab.TabsManager
import lib.text.StringDecoder
import androidx.lifecycle.Observer

class TabsObserver<T>(val manager: TabsManager) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        val changed = t as Boolean?
        DebugLog.log(
            StringDecoder.decode(byteArrayOf(), 25),
            ByteStringDecoder.decode(byteArrayOf(), 94) + changed
        )
        manager.refreshTabs()
    }
}
