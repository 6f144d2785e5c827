/*
 * Shows a tappable description screen whose text has one highlighted phrase. onCreate sets the
 * window background and layout, then closes the screen on any tap of the root layout. It decodes
 * the full text, the phrase and a color string, then gives the first match of the phrase a larger
 * size, that color and bold style. Styling is skipped when the color parses to 0 or the phrase is
 * absent.
 */
package app.androiddata

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.RelativeLayout
import android.widget.TextView

import cn.dwkandroidrwd.hypctsoptic.R

import com.alibaba.android.arouter.facade.annotation.Route

import core.text.StringDecoder

import app.strings.decode.ByteStringDecoder

@Route(path = "/rp/androidData")
class AndroidDataActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val window = window
        // The background drawable is set on the window, behind the whole layout.
        window?.setBackgroundDrawable(getDrawable(R.drawable.bq3))

        setContentView(R.layout.rcq)
        
        val rootLayout = findViewById<RelativeLayout>(R.id.root_layout)
        // A tap anywhere on the root layout closes the screen.
        rootLayout.setOnClickListener {
            finish()
        }

        val descTextView = findViewById<TextView>(R.id.desc)
        val fullText = StringDecoder.decode(byteArrayOf(), 228)
        val highLight = StringDecoder.decode(byteArrayOf(), 232)
        // Color.parseColor throws IllegalArgumentException if the decoded string is not a valid
        // color.
        val highLightColor = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 182))
        val spannableString = SpannableString(fullText)
        // A parsed value of 0 (for example "#00000000", fully transparent black) counts as no
        // highlight, so the text stays plain.
        if (highLightColor!=0){
            // indexOf finds only the first occurrence, so later repeats of the phrase stay
            // unstyled.
            val start = fullText.indexOf(highLight)
            if (start >= 0) {
                // The true flag makes 22 a dip size. All three spans cover the same range [start,
                // start + length) and are exclusive, so text typed at either edge is not styled.
                spannableString.setSpan(
                    AbsoluteSizeSpan(22, true),
                    start,
                    start + highLight.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    ForegroundColorSpan(highLightColor),
                    start,
                    start + highLight.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    start + highLight.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        descTextView.text = spannableString
    }
}
