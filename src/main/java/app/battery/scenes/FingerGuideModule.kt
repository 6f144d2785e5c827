/*
 * Provides the fingerprint guide module. It reports itself enabled for any target, builds a
 * ChoiceItem whose content has two parts with the second part coloured, and returns a new
 * FingerGuideFragment when asked for one. The callback given to that fragment forwards only the
 * fragment to the caller's action and always passes false as the second argument.
 */
package app.battery.scenes

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.Fragment
import app.ad.functional.BiAction
import app.data.item.dao.ChoiceItem
import app.fingerprint.guide.FingerGuideFragment
import app.lifecycle.modules.Module
import app.strings.StringDecoder
import app.text.decode.TextDecoder
import app.text.format.StringFormatter
import cn.dwkandroidrwd.hypctsoptic.R

class FingerGuideModule : Module() {
    override fun getIcon(): Int = R.drawable.q19

    override fun isEnabled(target: Any?): Boolean {
        return true
    }

    override fun createState(): ChoiceItem {
        val title = StringDecoder.decode(byteArrayOf(), 153)
        val message = StringDecoder.decode(byteArrayOf(), 238)
        val label = StringDecoder.decode(byteArrayOf(), 79)
        val hint = TextDecoder.decode(byteArrayOf(), 18)
        val prefix = StringDecoder.decode(byteArrayOf(), 116)
        val suffix = TextDecoder.decode(byteArrayOf(), 66)
        val content = StringFormatter.concat(prefix, suffix)
        // The span runs from prefix.length to prefix.length plus suffix.length, so a 4-character
        // prefix and a 6-character suffix give indices 4 to 10. SPAN_INCLUSIVE_EXCLUSIVE lets text
        // inserted at the start of that range take the colour.
        val spannable = SpannableString(content)
        val color = Color.parseColor(TextDecoder.decode(byteArrayOf(), 82))
        // Colour the suffix part of the content
        spannable.setSpan(
            ForegroundColorSpan(color),
            prefix.length,
            suffix.length + prefix.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The coloured spannable goes in the seventh argument, where BaseActivity passes a decoded
        // string.
        val item = ChoiceItem(
            2,
            title,
            message,
            "",
            label,
            hint,
            spannable,
            "",
            ""
        ).also { it.position = 26 }
        return item
    }

    override fun findFragment(action: BiAction<Fragment, Boolean>): Fragment? {
        return FingerGuideFragment.newInstance { fragment, _ -> action.run(fragment, false) }
    }
}
