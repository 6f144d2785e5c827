/*
 * Runs a phrase screen backed by a PhraseViewModel that is shared with its activity. loadData sets
 * up two four-column grids, wires the toolbar and the confirm button, subscribes one observer
 * class to each LiveData stream of the view model, and shows an ad in the ad container. Taps on
 * word cells go through ItemClickListener. It locks the view model with its active flag, writes
 * the tapped label into the current page item, posts that item to resultData and launches
 * submitPhrase. The overlay view and the pending job live in fields and are released in
 * onDestroyView.
 */
package com.mc.cpyr.module_phrase.ui

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ad.display.listener.AdLoader as AdManager
import app.animation.fly.SourceConfig as GameModeManager
import app.game.core.common.manager.OverlayHelper
import app.game.core.common.status.AppStatus
import app.game.core.phrase.base.BaseBindingFragment
import app.game.core.phrase.databinding.FragmentPhraseBinding
import app.config.model.NamedFlag as WordItem
import app.phrase.submit.submitPhrase
import app.game.core.phrase.ui.GroupObserver
import app.phrase.submit.PhraseCountObserver
import app.phrase.submit.PhraseViewModel
import app.base.viewmodel.launchSafely
import app.phrase.submit.PhraseUpdateLambda as ResetStateTask
import app.game.core.phrase.ui.ResultObserver
import app.game.core.phrase.ui.SlotObserver
import app.phrase.submit.PhraseStateObserver as StateObserver
import app.game.core.phrase.ui.TipObserver
import app.game.core.phrase.ui.ToolbarClickListener
import app.ui.list.adapter.TitledItemAdapter as PhraseAdapter
import app.ui.list.adapter.ClickableItemAdapter as WordAdapter
import app.config.GoldBalanceManager as GoldManager
import app.debug.EventDispatcher
import app.sdk.stats.core.page.StatsHelper
import app.text.crypt.core.decode.TextDecoder
import cn.dwkandroidrwd.hypctsoptic.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.running.common.bank.GoldType
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlinx.coroutines.Job
import o0O00o00.oO0o0o.oOOo0OO

@Route(path = "/phrase/new")
class PhraseFragment : BaseBindingFragment<FragmentPhraseBinding>(), View.OnClickListener {
    
    // --- 成员变量 ---
    val viewModel: PhraseViewModel by lazy { ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(PhraseViewModel::class.java) }
    private val uiState by lazy { OverlayHelper() }
    var pendingJob: Job? = null
    var overlayView: View? = null
    var gridAdapter: WordAdapter? = null
    var itemSelection: PhraseAdapter? = null
    /**
     * Starts at Int.MAX_VALUE, so the confirm button does nothing until this count is set to zero
     * or below.
     */
    var remainingCount: Int? = Int.MAX_VALUE


    override fun getLayoutId(): Int {
        return R.layout.ji3
    }

    override fun initView() {}

    override fun loadData() {
        GameModeManager.updateModel(Model.PHRASE)
        EventDispatcher.recordName(TextDecoder.decode(byteArrayOf(), 125))
        // Both grids use four columns. The index arithmetic in ItemClickListener also multiplies
        // by four.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
        binding.wordRecyclerView.layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
        StatsHelper.onPageEnter()
        
        binding.toolbar.setToolbarListener(ToolbarClickListener(this))
        binding.confirmButton.setOnClickListener(this)

        // This observer is tied to the fragment's own lifecycle. The ones below use
        // viewLifecycleOwner and detach when the view is destroyed.
        viewModel.phrasesData.observe(this, PhraseCountObserver(this))
        viewModel.pagesData.observe(viewLifecycleOwner, GroupObserver(this))
        viewModel.statusData.observe(viewLifecycleOwner, StateObserver(this))
        viewModel.resultData.observe(viewLifecycleOwner, SlotObserver(this))
        viewModel.clickCount.observe(viewLifecycleOwner, TipObserver(this))
        viewModel.events.observe(viewLifecycleOwner, ResultObserver(this))
        val adPosition = oOOo0OO.ooO0Oo(byteArrayOf(), 13)
        val adContainerView: FrameLayout = binding.adContainer
        AdManager.showAd(adPosition, adContainerView, this) { status: AdStatus ->
            if (status.ordinal == 3) {
                EventDispatcher.recordName(TextDecoder.decode(byteArrayOf(), 191))
            }
        }
    }

    // 移除全屏遮罩
    fun removeOverlay() {
        // 触发遮罩工具的初始化
        val uiState = uiState
        // If no overlay is attached, this returns early, so calling it more than once is harmless.
        val view = overlayView ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        overlayView = null
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.confirmButton -> {
                // The `!!` throws if remainingCount has been set to null.
                if (remainingCount!! <= 0) {
                    val activity = requireActivity()
                    onTimeOutAd(activity)
                }
            }
        }
    }

    private fun onTimeOutAd(activity: FragmentActivity) {
        val viewModel = viewModel
        // Without current phrase data there is nothing to reset, so no award is shown.
        val currentState = viewModel.phrasesData.value ?: return
        val count = 0
        currentState.stat.errors = count
        // The error count is zeroed before the reset task is launched, so the task receives the
        // cleared state.
        viewModel.launchSafely(block = ResetStateTask(viewModel, currentState))
        viewModel.loaded = false
        val rewardHelper = viewModel.stateHolder.value
        val goldConfig = GoldManager.getRewardRule(GoldType.ANSWER)
        // The award amount is the configured retryCount. It falls back to 0 when no rule exists
        // for GoldType.ANSWER.
        val amount = goldConfig?.retryCount?.toFloat() ?: 0.0f
        rewardHelper.awardType = GameAwardType.GOLD
        rewardHelper.showAward(amount, activity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels outstanding work before the overlay is removed, so nothing runs against a
        // destroyed view.
        pendingJob?.cancel()
        removeOverlay()
    }

    override fun onResume() {
        super.onResume()
    }

    // 查找当前选中词在网格中的视图
    fun findSelectedItemView(): View? {
        val item = viewModel.findPhrase()
        if (item != null && gridAdapter != null) {
            val position = item.index
            // This returns null when the row is not laid out, for example when it is scrolled off
            // screen, and the method then yields null.
            val holder = binding.wordRecyclerView.findViewHolderForLayoutPosition(position)
            if (holder is WordAdapter.ClickableViewHolder) {
                return holder.itemView
            }
        }
        return null
    }

    inner class ItemClickListener : WordAdapter.ItemClickListener {
        override fun onItemClick(view: View?, position: Int, item: WordItem?) {
            // Taps are refused with a toast until the app reports ready. In that case the overlay
            // stays in place.
            if (!AppStatus.isReady) {
                Toast.makeText(requireContext(), getString(R.string.fpv), Toast.LENGTH_SHORT).show()
                return
            }
            removeOverlay()
            if (item == null) return
            val activity = requireActivity()
            // active works as a re-entry lock: it is set before any checks, and further taps are
            // ignored while it stays true.
            if (!viewModel.active) {
                viewModel.active = true
                viewModel.loaded = true
                val currentGroup = viewModel.pagesData.value
                if (currentGroup == null) {
                    viewModel.showToast(oOOo0OO.ooO0Oo(byteArrayOf(), 184))
                    // The lock is released only on this early return, so a tap can be retried once
                    // page data exists.
                    viewModel.active = false
                    return
                }
                val currentPageIndex = currentGroup.pageIndex
                val pageSize = currentGroup.pageSize
                // The item index is pageSize * 4 + pageIndex. For example, pageSize 2 and
                // pageIndex 1 select items[9].
                val currentWordData = currentGroup.items[pageSize * 4 + currentPageIndex]
                currentWordData.tag = item.label
                viewModel.resultData.postValue(currentWordData)
                // The result is posted before submission starts, so SlotObserver sees the updated
                // tag first.
                viewModel.launchSafely { viewModel.submitPhrase(currentWordData, item, activity) }
            }
        }
    }

    companion object {
        /**
         * Computed once, when the companion object is first initialised.
         */
        private val TAG = TextDecoder.decode(byteArrayOf(), 80)
    }
}
