/*
 * Builds a clickable copy of a text. linkify copies the source, and addLinkSpan places a
 * LinkClickSpan over the first occurrence of each of two decoded phrases. A click records an event
 * name through EventDispatcher and opens a dialog.
 */
package app.onboarding.confirm

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import app.debug.EventDispatcher
import app.base.core.common.di.holder.baseAppComponent
import app.base.viewmodel.BaseViewModel
import app.core.android.base.resources.colors.linkColor
import app.lifecycle.util.showAppDialog
import app.lifecycle.util.showWarningDialog
import app.text.codec.bytes.ByteStringDecoder
import androidx.lifecycle.MutableLiveData
import o0O00o00.oO0o0o.oOOo0OO

class PolicyLinkViewModel : BaseViewModel() {

    val firstClicks = MutableLiveData<CharSequence>()
    val secondClicks = MutableLiveData<CharSequence>()

    // Turns two fixed phrases of the text into clickable links.
    fun linkify(source: CharSequence): SpannableStringBuilder {
        // Copying leaves the caller's text unchanged, so spans are set only on the returned
        // builder.
        val span = SpannableStringBuilder(source)
        addLinkSpan(span, ByteStringDecoder.decode(byteArrayOf(), 202)) {
            EventDispatcher.recordName(ByteStringDecoder.decode(byteArrayOf(), 79))
            showAppDialog()
        }
        addLinkSpan(span, ByteStringDecoder.decode(byteArrayOf(), 48)) {
            EventDispatcher.recordName(oOOo0OO.ooO0Oo(byteArrayOf(), 86))
            showWarningDialog()
        }
        return span
    }

    fun addLinkSpan(
        span: SpannableStringBuilder,
        target: String,
        action: () -> Unit,
    ) {
        // Only the first occurrence gets a link, and a phrase that is absent is skipped without
        // error. For "Read the Terms" with target "Terms", start is 9 and the end is 14.
        val start = span.indexOf(target)
        if (start == -1) return
        // The flags are exclusive on both sides, so text inserted right at either edge of the
        // phrase does not join the link.
        span.setSpan(
            LinkClickSpan(action),
            start,
            start + target.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }

    class LinkClickSpan(
        private val action: () -> Unit,
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            // Clearing the highlight color stops the TextView from tinting the tapped phrase.
            if (widget is TextView) widget.highlightColor = Color.TRANSPARENT
            action()
        }

        override fun updateDrawState(ds: TextPaint) {
            // The parent sets the paint's link color and underline, and the color is then replaced
            // by the app link color.
            super.updateDrawState(ds)
            ds.color = linkColor(baseAppComponent.context())
            ds.isUnderlineText = true
        }
    }
}
