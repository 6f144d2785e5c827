/*
 * Tab item view that shows an icon, a title and either a numeric badge or a dot badge. Setters
 * always store their value in the m-fields and touch the views only once the binding exists.
 * onAttachedToWindow re-inflates the layout on every attach and replays the stored values, so
 * callers may configure the view before it is attached.
 */
package app.tabs.ui.item.tab.holder

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import cn.dwkandroidrwd.hypctsoptic.R
import app.tabs.ui.item.tab.theme.ThemeConfig
import app.tabs.ui.item.databinding.BadgeBinding
import androidx.databinding.DataBindingUtil

class BadgeView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), BadgeSetter {

    /**
     * Set only in onAttachedToWindow, so the isInitialized checks let setters run safely before
     * the first attach.
     */
    private lateinit var binding: BadgeBinding

    var mName: CharSequence = ""
    var mResId = 0
    var mBadgeNumber = 0
    var mBadgeShow = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Drops the previous inflation so that a reattach does not add a second copy of the
        // layout.
        removeAllViews()
        val binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.q60, this, true) as BadgeBinding
        this.binding = binding
        // The theme overrides the layout's defaults only when textSize is non-negative and
        // titleColor is nonzero.
        if (ThemeConfig.textSize >= 0) {
            binding.title.textSize = ThemeConfig.textSize
        }
        if (ThemeConfig.titleColor != 0) {
            val stateList = ContextCompat.getColorStateList(context, ThemeConfig.titleColor)
            binding.title.setTextColor(stateList)
        }
        binding.title.typeface = Typeface.DEFAULT
        binding.icon.setImageResource(mResId)
        binding.title.text = mName
        binding.root.isSelected = isSelected
        // The dot wins over the count: with mBadgeShow true the count stays hidden, otherwise the
        // stored number is replayed, e.g. 0 hides both badges.
        if (mBadgeShow) setBadge(true) else setBadge(mBadgeNumber)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.unbind()
    }

    /**
     * Count mode always hides the dot; any num of 0 or less also hides the count, while num 7
     * shows "7".
     */
    override fun setBadge(num: Int) {
        mBadgeNumber = num
        if (::binding.isInitialized) {
            binding.badgeDot.isVisible = false
            if (num > 0) {
                binding.badgeCount.isVisible = true
                binding.badgeCount.text = num.toString()
            } else {
                binding.badgeCount.isVisible = false
            }
        }
    }

    /**
     * Dot mode always hides the count and leaves mBadgeNumber unchanged.
     */
    override fun setBadge(show: Boolean) {
        mBadgeShow = show
        if (::binding.isInitialized) {
            binding.badgeCount.isVisible = false
            if (show) {
                binding.badgeDot.isVisible = true
            } else {
                binding.badgeDot.isVisible = false
            }
        }
    }

    fun setImageResource(resId: Int) {
        mResId = resId
        if (::binding.isInitialized) {
            binding.icon.setImageResource(resId)
        }
    }

    fun setText(name: CharSequence) {
        mName = name
        if (::binding.isInitialized) {
            binding.title.text = name
        }
    }
}
