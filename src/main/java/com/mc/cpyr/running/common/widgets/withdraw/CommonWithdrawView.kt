/*
 * Builds a view that shows a grid of selectable withdraw items with an action button below it. The
 * grid is sized from the WATCH reward rule, and each item is flagged by comparing its index with
 * the WATCH gold balance. setData stores the list, hands it to the adapter and calls
 * focusSelectedItem. That call places a Lottie finger hint over the first selected item after the
 * next layout pass, or over the action text when no item is selected. showFingerHint removes the
 * previous hintView before adding a new one, and item and action clicks go to listener classes
 * that receive this view.
 */
package com.mc.cpyr.running.common.widgets.withdraw

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import cn.dwkandroidrwd.hypctsoptic.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.running.common.bank.GoldType
import androidx.databinding.DataBindingUtil
import support.text.StringDecoder
import app.common.strings.codec.bytes.ByteStringDecoder
import app.module.ui.reward.gold.databinding.RecyclerPageBase
import app.withdraw.adapter.SelectableItem
import app.withdraw.adapter.WithdrawAdapter
import app.withdraw.adapter.WithdrawClickListener
import app.withdraw.adapter.WithdrawItemClickListener
import app.animation.fly.LottieOverlay
import app.config.GoldBalanceManager
import kotlin.lazy
import common.util.ext.size.dpToPx

class CommonWithdrawView @JvmOverloads constructor(
    context: Context, attrSet: AttributeSet?
) : ConstraintLayout(context, attrSet, 0) {

    /**
     * Callback held in listener; it can be set either through the public field or through
     * setListener.
     */
    interface OnWithdrawListener {
        fun onSelect(index: Int)
        fun onDismiss()
    }

    @JvmField
    var listener: OnWithdrawListener? = null
    /**
     * The finger overlay currently shown, or null; it is removed from binding.container before any
     * replacement is added.
     */
    @JvmField
    var hintView: View? = null
    @JvmField
    val binding: RecyclerPageBase = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_common_withdraw, this, true)

    @JvmField
    val adapter = WithdrawAdapter()
    @JvmField
    var items: MutableList<SelectableItem> = mutableListOf()
    /**
     * Created only on the first showFingerHint call.
     */
    private val finger by lazy { LottieOverlay() }

    init {
        // The grid's column count, which falls back to 5 when no rule or statusCode is available.
        val spanCount = GoldBalanceManager.getRewardRule(GoldType.WATCH)?.statusCode ?: 5
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = GridLayoutManager(context, spanCount)
        adapter.setOnItemClickListener(WithdrawItemClickListener(this))
        // The same expression as spanCount, so the items fill one row of the grid.
        val size = GoldBalanceManager.getRewardRule(GoldType.WATCH)?.statusCode ?: 5
        val coinCount = GoldBalanceManager.getBalance(GoldType.WATCH) ?: 0
        if (items.isNotEmpty()) items.clear()
        // For example, with size 5 and coinCount 2, items 0 and 1 get false, and items 2, 3 and 4
        // get true.
        repeat(size) {
            items.add(SelectableItem(it >= coinCount))
        }
        // setData also makes the first focusSelectedItem call.
        setData(items)
        // With enough gold, any shown hint is removed and the action text is replaced by a decoded
        // string.
        if (GoldBalanceManager.hasEnoughGold(GoldType.WATCH)) {
            hintView?.let { binding.container.removeView(it) }
            binding.actionText.text = ByteStringDecoder.decode(byteArrayOf(), 243)
        }

        binding.actionText.setOnClickListener(WithdrawClickListener(this))
    }

    fun focusSelectedItem() {
        // This is -1 when no item has selected set.
        val selectedIndex = items.indexOfFirst { it.selected }
        if (selectedIndex != -1) {
            // The item's view holder only exists once the list has been laid out.
            binding.recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed at once so the hint is placed only on the first layout after this
                    // call.
                    v.removeOnLayoutChangeListener(this)
                    // Returns without a hint when no view holder is laid out at that position.
                    val targetVH = adapter.recyclerView
                        ?.findViewHolderForLayoutPosition(selectedIndex) as BaseViewHolder?
                        ?: return
                    val target = targetVH.getViewOrNull<View>(R.id.item_anchor) ?: return
                    showFingerHint(target)
                }
            })
        } else {
            // With no selected item, the hint moves to the action text, but only if a hint is
            // already showing.
            hintView?.let {
                binding.container.removeView(it)
                showFingerHint(binding.actionText)
            }
        }
    }

    fun showFingerHint(view: View) {
        finger.imageFolder = ByteStringDecoder.decode(byteArrayOf(), 162)
        finger.animationAsset = StringDecoder.decode(byteArrayOf(), 166)
        // The hint is shifted 10 dp left and half the target's height down, and that height is 0
        // before the target is laid out.
        val paddingX = -dpToPx(context, 10)
        val paddingY = view.height / 2
        hintView?.let { binding.container.removeView(it) }
        hintView = finger.showLottie(binding.container, view, paddingX, paddingY)
    }

    fun setData(items: MutableList<SelectableItem>) {
        // Keeps the caller's list itself, so later focusSelectedItem calls search that same list.
        this.items = items
        adapter.setList(items)
        focusSelectedItem()
    }

    fun setListener(listener: OnWithdrawListener) {
        this.listener = listener
    }

}
