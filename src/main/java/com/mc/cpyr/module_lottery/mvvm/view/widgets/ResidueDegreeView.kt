/*
 * Compound widget that inflates a layout holding a switch and a text view, then mirrors two
 * properties into them: autoLottery sets the switch's checked state, and autoNum writes a decoded
 * prefix followed by the count into the text. Starting values come from XML styled attributes read
 * during init, and callers observe toggles through setSwitchListener.
 */
package com.mc.cpyr.module_lottery.mvvm.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout

import cn.dwkandroidrwd.hypctsoptic.R
import support.util.StringDecoder

class ResidueDegreeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0) {
    private var autoSwitch: SwitchCompat
    private var countText: AppCompatTextView

    /**
     * Property initializers write the backing fields directly without running the setters, so
     * these defaults never touch child views that are bound only later in init.
     */
    var autoLottery: Boolean = true
        set(value) {
            field = value
            // When the checked state actually changes, this also fires any listener registered
            // through setSwitchListener.
            autoSwitch.isChecked = value
        }

    var autoNum: Int = 50
        set(value) {
            field = value
            // Negative values are stored but leave the text untouched; e.g. setting -1 after 50
            // still shows the 50 text.
            if (field >= 0) {
                countText.text = StringDecoder.decode(byteArrayOf(), 99) + field
            }
        }

    init {
        val view = View.inflate(context, R.layout.vif, this)
        val attrsArray = context.obtainStyledAttributes(attrs, R.styleable.ResidueDegreeView)
        // Indexes 0 and 1 follow the attribute order in the ResidueDegreeView styleable; 50 and
        // true apply when the XML omits them.
        val styledNum = attrsArray.getInt(0, 50)
        val styledLottery = attrsArray.getBoolean(1, true)
        attrsArray.recycle()

        autoSwitch = view.findViewById(R.id.ojk)
        countText = view.findViewById(R.id.w38)

        // Apply the styled values once both child views are bound.
        autoNum = styledNum
        autoLottery = styledLottery
    }

    fun setSwitchListener(listener: CompoundButton.OnCheckedChangeListener) {
        autoSwitch.setOnCheckedChangeListener(listener)
    }
}
