/*
 * An observer that handles each AnimationEvent whose isFailure flag is set. It writes the event's
 * tag followed by '元' into the dialog's amount text, and SpanStyler colors the tag.
 */
package app.dialog.listeners

import android.graphics.Color
import androidx.lifecycle.Observer
import app.ui.animation.AnimationEvent
import app.animation.fly.SpanStyler
import app.util.common.helpers.StringFormatter
import app.util.crypto.strings.ByteStringDecoder

/**
 * 这是一个处理红包文本变化的观察者类
 */
class RedPacketTextObserver<T>(val owner: RedPacketLiveDataBinder) : Observer<T> {
    /**
     * 当数据发生变化时调用
     * @param t 变化的数据
     */
    override fun onChanged(t: T) {
        // The cast throws ClassCastException if a value that is not an AnimationEvent is
        // delivered, since T itself is unchecked.
        t as AnimationEvent
        // When isFailure is false, the amount text keeps its current value.
        if (t.isFailure) {
            owner.dialog.binding.amountText.text = SpanStyler.colorKeyword(
                StringFormatter.appendWithSuffix(StringBuilder(), t.tag, '元'),
                t.tag,
                53,
                Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 142)),
                false
            )
        }
    }
}
