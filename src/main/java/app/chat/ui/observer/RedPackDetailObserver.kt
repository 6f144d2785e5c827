/*
 * Binds each NamedId emitted to the observer into the detail header. The id is wrapped between two
 * decoded strings, and the name goes into its own view.
 */
package app.chat.ui.observer

import android.widget.TextView
import app.model3.NamedId
import app.util.text.ByteStringDecoder
import com.mc.cpyr.chat.ui.RedPackDetailFragment
import androidx.lifecycle.Observer
import lib.text.StringDecoder

class RedPackDetailObserver<T>(@JvmField val fragment: RedPackDetailFragment) :
    Observer<T> {
    override fun onChanged(namedId: T) {
        val idView: TextView = fragment.binding3.idText
        // A null value prints "null" between the strings and leaves the name view empty. A value
        // that is not a NamedId throws ClassCastException.
        idView.text = "${ByteStringDecoder.decode(byteArrayOf(), 5)}${(namedId as NamedId?)?.id}${
            StringDecoder.decode(
                byteArrayOf(),
                108
            )
        }"
        val nameView: TextView = fragment.binding3.nameText
        nameView.text = (namedId as NamedId?)?.name
    }
}
