package app.tabs.ui.item.tab.theme

import androidx.fragment.app.Fragment
import app.core.text.codec.strings.StringDecoder
import app.debug.EventDispatcher
import o0O00o00.oO0o0o.oOOo0OO
import o0O00o00.oo0000o0.oOoOoO0o
import OooOOO0.oOoOoO0o.oOoOoO0o.o00o0oO.oOOOoo0

abstract class FragmentTab {
    /**
     * Tab icon.
     *
     * @return resource id.
     */
    abstract val resId: Int

    /**
     * Tab title.
     */
    abstract val title: String

    /**
     * Name shown on the tab's badge view.
     */
    @JvmField
    var name: String = ""

    /**
     * The content fragment of the tab.
     */
    @JvmField
    protected var fragment: Fragment? = null

    abstract fun fragmentType(): oOOOoo0<Fragment>

    abstract fun getType(): Int

    abstract fun createFragment(): Fragment
    //统计事件
    fun trackTabClick() {
        val fragmentValue = this.title
        val params = oOoOoO0o<String, String>()
        params[StringDecoder.decode(byteArrayOf(), 169)] = fragmentValue
        EventDispatcher.onEventWithParams(oOOo0OO.ooO0Oo(byteArrayOf(), 179), params)
        params.clear()
    }
}
