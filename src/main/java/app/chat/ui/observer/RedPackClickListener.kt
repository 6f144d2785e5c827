/*
 * On any click, closes the red packet detail screen by calling finishWithResult with a decoded
 * string.
 */
package app.chat.ui.observer

import android.view.View
import app.util.text.ByteStringDecoder
import com.mc.cpyr.chat.ui.RedPackDetailFragment

class RedPackClickListener(@JvmField val fragment: RedPackDetailFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.finishWithResult(
            ByteStringDecoder.decode(byteArrayOf(), 244)
        )
    }
}
