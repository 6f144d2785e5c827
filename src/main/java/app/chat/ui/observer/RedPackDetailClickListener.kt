/*
 * On click, publishes the fragment's current percent to ChatConfig.floatState, then navigates to a
 * decoded destination using the fragment's context. The state is set first, so it is already in
 * place when navigation begins.
 */
package app.chat.ui.observer

import android.view.View
import app.chat.list.viewmodel.ChatConfig
import app.livedata.stickyfix.navigateTo
import app.util.text.ByteStringDecoder
import com.mc.cpyr.chat.ui.RedPackDetailFragment

class RedPackDetailClickListener(@JvmField val fragment: RedPackDetailFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        ChatConfig.floatState.setValue(fragment.percent)
        navigateTo(
            fragment.requireContext(),
            ByteStringDecoder.decode(byteArrayOf(), 191)
        )
    }
}
