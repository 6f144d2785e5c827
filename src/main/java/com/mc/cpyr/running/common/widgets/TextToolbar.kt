/*
 * Builds a toolbar whose background, texts and mode are read once from XML attributes when the
 * view is constructed. The subtitle is shown in centerView and the title in menuView. Mode 1 gives
 * all three text views one color resource and puts a drawable on the left of backView. Back and
 * menu clicks do nothing until listeners are passed in through the two setters.
 */
package com.mc.cpyr.running.common.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import cn.dwkandroidrwd.hypctsoptic.R

import androidx.databinding.DataBindingUtil

import lib.view.ext.text.setTextColorRes

import app.main.base.common.ui.databinding.TextToolbarBinding

class TextToolbar(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    /**
     * Inflated with attachToRoot set to true, so the layout's views become children of this
     * toolbar.
     */
    private val binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fk_, this, true) as TextToolbarBinding

    var toolbarBackground: Drawable
        private set
    var title: String
        private set
    var subtitle: String
        private set
    var mode: Int
        private set

    fun setBackClickListener(listener: OnClickListener) {
        binding.backView.setOnClickListener(listener)
    }

    fun setMenuClickListener(listener: OnClickListener) {
        binding.menuView.setOnClickListener(listener)
    }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TextToolbar)
        // A missing attribute falls back to a white background, an empty string or mode 0.
        toolbarBackground = a.getDrawable(0) ?: ColorDrawable(Color.WHITE)
        title = a.getString(1) ?: ""
        subtitle = a.getString(3) ?: ""
        mode = a.getInt(2, 0)
        binding.centerView.text = subtitle
        binding.menuView.text = title
        binding.toolbarLayout.background = toolbarBackground
        if (mode == 1) {
            binding.centerView.setTextColorRes(R.color.d9m)
            binding.menuView.setTextColorRes(R.color.d9m)
            binding.backView.setTextColorRes(R.color.d9m)
            // setCompoundDrawables uses the drawable's own bounds, so they are set first. If the
            // drawable is null, null is passed on and backView's left drawable is cleared.
            ContextCompat.getDrawable(context, R.drawable.pn6)?.apply {
                setBounds(0, 0, minimumWidth, minimumHeight)
            }.let { binding.backView.setCompoundDrawables(it, null, null, null) }
        }
        a.recycle()
    }
}
