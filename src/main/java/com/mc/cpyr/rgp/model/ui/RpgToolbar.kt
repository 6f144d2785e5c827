/*
 * Custom toolbar view that inflates its own data-bound layout on construction, then lets callers
 * set the title text, reach the red-number text view and show or hide a button with a click
 * listener.
 */
package com.mc.cpyr.rgp.model.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import cn.rpgapp.game.R

import app.main.game.model.core.databinding.AdManager
import app.util.text.codec.impl.StringDecoder

class RpgToolbar(context: Context, attr: AttributeSet?) : FrameLayout(context, attr) {
    @JvmField
    var binding: AdManager

    init {
        // The decoded name selects the system service cast to LayoutInflater; attachToRoot true
        // adds the layout as this view's child, so binding is set before any setter runs.
        binding =
            DataBindingUtil.inflate((context.getSystemService(StringDecoder.decode(byteArrayOf(), 41)) as LayoutInflater), R.layout.view_rpg_toolbar, this, true)
    }

    fun setTitle(title: String) {
        binding.titleText.text = title
    }

    fun getRedNumTextView(): TextView = binding.redNumText

    // Shows or hides the toolbar button and sets its click listener.
    fun setButton(isVisible: Boolean, callback: View.OnClickListener) {
        if (isVisible) binding.button.visibility = View.VISIBLE else binding.button.visibility =
            View.GONE
        // The listener is set even when the button is hidden, so it still fires once the button is
        // shown again.
        binding.button.setOnClickListener(callback)
    }
}
