/*
 * Builds SpannableStrings that mark keywords with a color, optional bold and, for a single
 * keyword, an absolute size. Only the first occurrence of each keyword is styled. Every span uses
 * exclusive-exclusive flags, so text later inserted at a span's edges stays unstyled.
 */
package app.animation.fly

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt

object SpanStyler {
    @JvmStatic
    fun setAbsoluteSize(spannableString: SpannableString, size: Int, start: Int, end: Int) {
        // The true flag makes size a dip value rather than raw pixels.
        spannableString.setSpan(AbsoluteSizeSpan(size, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    @JvmStatic
    fun applyBold(spannableString: SpannableString, bold: Boolean, start: Int, end: Int) {
        if (bold) {
            spannableString.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    @JvmStatic
    fun colorKeywords(content: String, keywords: Array<String?>, @ColorInt color: Int): SpannableString {
        return colorKeywordsStyled(content, keywords, color, false)
    }

    @JvmStatic
    fun colorKeywordsStyled(content: String, keywords: Array<String?>, @ColorInt color: Int, bold: Boolean): SpannableString {
        val spannableString = SpannableString(content)
        // A color of 0 counts as no color, so the text comes back with no spans.
        if (color == 0) return spannableString
        for (keyword in keywords) {
            if (keyword != null) {
                // A null keyword is skipped. A keyword that is absent ends the whole loop, so
                // later keywords stay plain: with keywords a, zz and b over the text "a b", only
                // "a" gets colored.
                val startIndex = content.indexOf(keyword)
                if (startIndex < 0) {
                    return spannableString
                }
                spannableString.setSpan(ForegroundColorSpan(color), startIndex, startIndex + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                applyBold(spannableString, bold, startIndex, keyword.length + startIndex)
            }
        }
        return spannableString
    }

    @JvmStatic
    fun colorKeyword(content: String, keyword: String?, size: Int, @ColorInt color: Int, bold: Boolean): SpannableString {
        val spannableString = SpannableString(content)
        // Returns plain text for a null keyword or zero color. Otherwise size, color and bold all
        // cover the range of the first match.
        if (keyword == null || color == 0) return spannableString
        val startIndex = content.indexOf(keyword)
        if (startIndex < 0) {
            return spannableString
        }
        setAbsoluteSize(spannableString, size, startIndex, startIndex + keyword.length)
        spannableString.setSpan(ForegroundColorSpan(color), startIndex, startIndex + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        applyBold(spannableString, bold, startIndex, keyword.length + startIndex)
        return spannableString
    }
}
