/*
 * Shows a placeholder panel that displays either a loading indicator or a content group with an
 * icon, tip text and a button. The constructor inflates the bound layout, routes button clicks to
 * the replaceable btnClickListener, then reads the styled attributes once and applies them to the
 * views. The later setters change only the bound views, not the fields filled in the constructor.
 */
package com.mc.cpyr.running.common.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.getDrawableOrThrow
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import cn.dwkandroidrwd.hypctsoptic.R
import com.mc.cpyr.running.common.databinding.EmptyViewBinding
import com.bumptech.glide.Glide

class EmptyView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
    private var tips: String = ""
    private var icon: Drawable? = null
    private var loading: Boolean = false
    lateinit var binding: EmptyViewBinding
    @JvmField var btnClickListener: OnClickListener? = null

    init {
        @Suppress("LeakingThis")
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.c00, this, true
        )
        // The lambda reads btnClickListener at click time, so a listener assigned after
        // construction still takes effect; while it is null, clicks do nothing.
        binding.btn.setOnClickListener { btnClickListener?.onClick(it) }

        val typedArray = context.obtainStyledAttributes(
            attrs,
            com.mc.cpyr.running.common.R.styleable.EmptyView
        )
        tips = typedArray.getString(1) ?: context.getString(R.string.a6b)
        // A missing or unresolvable drawable attribute makes getDrawableOrThrow throw, which
        // becomes null here and skips the Glide load below.
        icon = try {
            typedArray.getDrawableOrThrow(2)
        } catch (e: Exception) {
            null
        }
        loading = typedArray.getBoolean(0, false)
        typedArray.recycle()

        icon?.let {
            Glide.with(binding.icon).asDrawable().load(it).into(binding.icon)
        }
        // Loading and content are mutually exclusive, so exactly one of the two is shown.
        binding.loading.isVisible = loading
        binding.contentGroup.isVisible = !loading
        setTips(tips)
    }

    fun setBtnClickListener(listener: OnClickListener) {
        this.btnClickListener = listener
    }

    fun setIcon(icon: Int) {
        binding.icon.setImageResource(icon)
    }

    /**
     * Keeps the same rule as the constructor: exactly one of the loading view and the content
     * group is visible.
     */
    fun setLoadingVisible(visible: Boolean) {
        binding.loading.isVisible = visible
        binding.contentGroup.isVisible = !visible
    }

    fun setTips(text: String) {
        binding.tips.text = text
    }
}
