/*
 * Shows a grid of coin withdrawal options with a balance and an ad, and acts on the WXManager auth
 * result, either by submitting a withdrawal or by starting a bind flow. The layout is built in
 * onActivityCreated, which binds coinAdapter, then observes the coin config and the balance
 * through WithdrawRepository and sets click listeners that are built around this fragment.
 * wxCallback only goes on for code 200 with a non-null openId. Then it branches on
 * withdrawPending: when false it submits the first selected entry of coinList, and when true it
 * clears the flag and runs the bind flow guarded by GoldBalanceManager.loading.
 */
package com.mc.cpyr.running.withdraw.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import cn.dwkandroidrwd.hypctsoptic.R
import com.alibaba.android.arouter.facade.annotation.Route
import ad.display.listener.AdLoader
import app.ad.click.AdSlotInfo as AdConfig
import app.ui.decoration.GridDividerDecoration as GridSpacingItemDecoration
import app.toast.ToastUtils as ToastUtil
import app.ui.dialog.info.LoadingDialogFragment as WithdrawService
import com.app.module.withdraw.data.repository.BindWechatTask
import com.app.module.withdraw.data.repository.WithdrawRepository
import app.ranking.item.ImageTextAdapter as CoinAdapter
import app.withdraw.coin.listener.WithdrawAdClickListener as BackClickListener
import com.app.module.withdraw.ui.coin.listener.BindWechatObserver
import app.withdraw.coin.listener.BalanceObserver as CoinBalanceObserver
import app.withdraw.coin.listener.CoinListObserver as CoinConfigObserver
import app.withdraw.coin.listener.WithdrawItemClickListener as CoinItemClickListener
import app.withdraw.coin.listener.AdStatusHandler as EmptyAdListener
import app.withdraw.coin.listener.WithdrawButtonListener as RecordClickListener
import app.withdraw.coin.listener.WithdrawCallback as SelectorListener
import app.withdraw.coin.listener.WithdrawConfirmListener as WithdrawClickListener
import app.withdraw.coin.listener.WithdrawResultObserver
import app.ranking.model.RankItemWrapper as CoinItem
import app.auth.model.UserProfile as WxAuthResult
import app.base.fragment.BaseFragment2 as BaseBindingFragment
import com.feature.withdraw.databinding.FragmentWithdrawCoinBinding
import app.stats.store.EventReporter
import com.mc.cpyr.wxsdk.WXManager
import java.lang.ref.WeakReference
import app.config.GoldBalanceManager
import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.lifecycle.MutableLiveData
import o0O00o00.oO0o0o.oOOo0OO
import common.util.ext.size.dpToPx as dp2px

@Route(path = "/withdraw/coin/main")
class WithDrawCoinFragment : BaseBindingFragment<ViewDataBinding>() {
    /**
     * A single adapter instance, attached to rvCoin and given the item click listener in
     * onActivityCreated.
     */
    val coinAdapter = CoinAdapter()
    /**
     * Read only by wxCallback, which takes the first item flagged selected; while the list is
     * empty no withdrawal is submitted.
     */
    var coinList: MutableList<CoinItem> = ArrayList()

    /**
     * This is a Lazy and not a `by lazy` delegate, so callers need .value; creation waits until
     * first access because requireContext and requireActivity throw before the fragment is
     * attached.
     */
    val wxManager = lazy { WXManager(requireContext(), requireActivity()) }
    /**
     * Picks the branch in wxCallback; it is set back to false after the bind branch and on any
     * non-200 result.
     */
    var withdrawPending = false
    /**
     * Inflates without attaching to the parent; the return type is ViewDataBinding, so every later
     * use casts back to FragmentWithdrawCoinBinding.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<FragmentWithdrawCoinBinding>(
            inflater,
            R.layout.fragment_withdraw_coin,
            parent,
            false,
            null
        )
    }

    /**
     * Sends the event with a one-entry map, whose key is produced by oOOo0OO.ooO0Oo and whose
     * value is from.
     */
    fun reportEvent(name: String, from: String) {
        val key = oOOo0OO.ooO0Oo(byteArrayOf(), 40)
        EventReporter.report(name, mapOf(key to from))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Fires each time the activity is created, so recreating the view reports again.
        EventReporter.report(oOOo0OO.ooO0Oo(byteArrayOf(), 40))
        val binding = requireBinding() as FragmentWithdrawCoinBinding
        // Three columns with 13 dp spacing converted to pixels for the current display density.
        binding.layoutContent.rvCoin.run {
            adapter = coinAdapter
        }
        (requireBinding() as FragmentWithdrawCoinBinding).layoutContent.rvCoin.layoutManager =
            GridLayoutManager(requireContext(), 3)
        (requireBinding() as FragmentWithdrawCoinBinding).layoutContent.rvCoin.addItemDecoration(
            GridSpacingItemDecoration(
                dp2px(
                    requireContext(),
                    13
                )
            )
        )
        coinAdapter.setOnItemClickListener(CoinItemClickListener(this))
        // A null LiveData means no observer is added; this one uses the fragment as owner, while
        // the balance below uses viewLifecycleOwner, so the config observer outlives a destroyed
        // view.
        WithdrawRepository.getCoinConfig(requireContext())?.observe(
            this,
            CoinConfigObserver(this)
        )

        WithdrawRepository.coinBalance.observe(viewLifecycleOwner, CoinBalanceObserver(this))

        (requireBinding() as FragmentWithdrawCoinBinding).layoutContent.run {
            tvWithdraw.setOnClickListener(WithdrawClickListener(this@WithDrawCoinFragment))
            ivBack.setOnClickListener(BackClickListener(this@WithDrawCoinFragment))
            tvRecord.setOnClickListener(RecordClickListener(this@WithDrawCoinFragment))
            // The selector gets its own callback object, built around this fragment like the other
            // listeners.
            selectorView.setListener(
                SelectorListener(this@WithDrawCoinFragment)
            )
        }

        // 广告
        AdLoader.showAd(
            oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 175),
            (requireBinding() as FragmentWithdrawCoinBinding).layoutContent.adContainer,
            requireActivity(),
            AdConfig(),
            EmptyAdListener
        )
    }

    override fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Entry point for the auth result; a null resp or a null openId with code 200 does nothing at
     * all.
     */
    val wxCallback = object : WXManager.ResultCallback {
        override fun onResult(code: Int, resp: WxAuthResult?) {
            if (code == 200) {
                if (resp != null) {
                    val authCode = resp.openId
                    if (authCode != null) {
                        if (!withdrawPending) {
                            val openId = resp.openId!!
                            // 取第一个选中的档位提交提现
                            val selected = coinList.firstOrNull { it.selected }
                            // If no item is selected, or its info or coins is null, the lambda
                            // returns early; coins is sent as the option id.
                            val optionId = selected?.info?.coins ?: return
                            WithdrawRepository.withdraw(requireContext(), optionId, openId)
                                ?.observe(viewLifecycleOwner, WithdrawResultObserver(this@WithDrawCoinFragment))
                            // Returning here keeps the withdrawal path from going on into the bind
                            // path.
                            return
                        }
                        // 重置标志
                        withdrawPending = false
                        val context = requireContext()
                        // Shared flag; if it is already set, the branch only logs and yields null,
                        // so nothing is observed.
                        val isBinding = GoldBalanceManager.loading
                        // 已有绑定请求在进行时只提示，否则发起绑定请求
                        val bindResult = if (isBinding.get()) {
                            GoldBalanceManager.eventTracker
                                .log(oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 78))
                            null
                        } else {
                            val weakContext = WeakReference(context).get()
                            GoldBalanceManager.requireHostContext(weakContext)
                            val activity = GoldBalanceManager.getFragmentManager(weakContext)
                            val service = GoldBalanceManager.getLifecycleScope(weakContext)
                            // Sets the flag before the dialog opens, so another callback during
                            // binding takes the log-only path.
                            isBinding.compareAndSet(false, true)
                            val withdrawService = WithdrawService()
                            val result = MutableLiveData<Any>()
                            // Each onNext from the dialog stream goes to BindWechatTask, which is
                            // handed the result LiveData that BindWechatObserver then watches.
                            withdrawService.showDialog(
                                activity,
                                oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 253)
                            ).subscribeBy(onNext = BindWechatTask(service, authCode, result, withdrawService))
                            result
                        }
                        bindResult?.observe(
                            this@WithDrawCoinFragment,
                            BindWechatObserver(this@WithDrawCoinFragment)
                        )
                    }
                }
            } else {
                // Any code other than 200 shows an error toast and clears the pending flag.
                ToastUtil.showError(oOOo0OO.ooO0Oo(byteArrayOf(), 72))
                withdrawPending = false
            }
        }
    }
}
