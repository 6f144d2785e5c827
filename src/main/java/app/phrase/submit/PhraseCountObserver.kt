/*
 * Shows a RecordPair's total, remaining capacity and remaining error allowance in the fragment's
 * three text views. Each number goes inside a decoded string and is also passed as the only
 * keyword to SpanStyler, so just that number is coloured and bolded. The error allowance is stored
 * on the fragment as remainingCount before its text is chosen.
 */
package app.phrase.submit

import android.graphics.Color
import androidx.lifecycle.Observer
import app.animation.fly.SpanStyler
import app.config.model.RecordPair
import app.text.decode.impl.strings.StringDecoder
import app.text.format.impl.StringFormatter
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class PhraseCountObserver(private val fragment: PhraseFragment) : Observer<RecordPair> {
    override fun onChanged(recordPair: RecordPair) {
        val total = recordPair.counter.total
        val totalString = total.toString()
        with(fragment) {
            binding.totalText.text = SpanStyler.colorKeywordsStyled(StringDecoder.decode(byteArrayOf(), 251) + "$totalString" + "",
                keywords = arrayOf(totalString),
                color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 44)),
                bold = true
            )
        }

        // Clamped at zero so that hits past capacity never show a negative count: capacity 10 with
        // 12 hits gives 0, and with 4 hits gives 6.
        val remaining = with(recordPair.stat) {
            if(capacity > hits) capacity - hits else 0
        }

        val remainingString = remaining.toString()
        with(fragment) {
            binding.remainingText.text = SpanStyler.colorKeywordsStyled(StringDecoder.decode(byteArrayOf(), 88) + "$remainingString" + "",
                keywords = arrayOf(remainingString),
                color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 6)),
                bold = true
            )
        }
        // Errors are subtracted from 5, so 2 errors give 3. The result is stored even when it is
        // zero or negative.
        val errorCount = 5 - recordPair.stat.errors
        fragment.remainingCount = errorCount
        if (errorCount <= 0) {
            with(fragment) {
                binding.errorText.text = StringDecoder.decode(byteArrayOf(), 9)
            }
        } else {
            val errorCountString = errorCount.toString()
            with(fragment) {
                val builder = StringBuilder()
                // The text is built in two steps on the same builder: the count is appended here,
                // and completeDecoded then finishes the text.
                StringFormatter.appendDecoded(byteArrayOf(), 114, builder, errorCountString)
                binding.errorText.text = SpanStyler.colorKeywordsStyled(StringFormatter.completeDecoded(byteArrayOf(), 215, builder),
                    keywords = arrayOf(errorCountString),
                    color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 117)),
                    bold = true
                )
            }

        }
    }
}
