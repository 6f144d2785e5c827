/*
 * Shows the wallet screen and sends withdraw requests. loadData reports an event, sets up the
 * title bar, a three-column grid of withdraw options and the withdraw button, then shows loading
 * and asks the view model for wallet data. The walletData observer fills the grid, preselects the
 * first option and stores the option list and balance. The withdraw click handler later reads that
 * stored state. It checks the balance, then requires a login token, then finds the type of an
 * available option before calling withdraw.
 */
package com.mc.cpyr.rpg.main.ui.wallet

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import cn.dwkandroidrwd.hypctsoptic.R
import com.alibaba.android.arouter.facade.annotation.Route
import app.stats.store.EventReporter
import com.drakeet.multitype.MultiTypeAdapter
import com.encoding.strings.codec.core.StringCodec
import app.exchange.payload.RewardSummary as WalletInfo
import app.exchange.payload.WithdrawItem as WithdrawOption
import app.login.nav.navigate
import com.game.core.common.base.ui.RpgBaseFragment
import com.game.core.feature.wallet.databinding.FragmentWalletBinding
import app.wallet.bind.WalletItemState as WithdrawItem
import com.game.core.feature.wallet.ui.option.binder.WithdrawItemBinder
import app.user.viewmodel.WalletViewModel
import app.user.viewmodel.ViewModelFactory as WalletViewModelFactory
import com.mc.cpyr.wxsdk.WXManager
import com.vellafen.baselib.view.state.StateStatus
import app.repo.result.LoadResult as ApiResult
import app.toast2.showToast
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import o0O00o00.oO0o0o.oOOo0OO
import androidx.collection.ArrayMap

@Route(path = "/rpg/fragment/wallet")
class WalletFragment : RpgBaseFragment<FragmentWalletBinding, WalletViewModel>() {

    /**
     * The view model comes from the activity's provider, so it outlives this fragment's view and
     * is shared with anything else that requests it from the same activity.
     */
    override fun createViewModel(): WalletViewModel =
        ViewModelProvider(requireActivity(), WalletViewModelFactory()).get(WalletViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.fq6

    override fun releaseResources() {

    }

    override fun bindViews() {

    }

    override fun loadData() {
        val map = ArrayMap<String, String>()
        map.put(StringCodec.decode(byteArrayOf(), 251), "")
        EventReporter.report(StringCodec.decode(byteArrayOf(), 190), map)
        map.clear()
        binding.apply {
            entryView.setOnClickListener {
                navigate(requireContext(), oOOo0OO.ooO0Oo(byteArrayOf(), 59))
            }
            titlebar.setTitle(StringCodec.decode(byteArrayOf(), 237))
            titlebar.setButton(true) {
                EventReporter.track(oOOo0OO.ooO0Oo(byteArrayOf(), 30))
                requireActivity().finish()
            }
            // Three columns here match GridSpaceDecoration, which treats positions 0 to 2 as the
            // first row.
            optionList.layoutManager = GridLayoutManager(context, 3)
            optionList.adapter = this@WalletFragment.adapter
            optionList.addItemDecoration(GridSpaceDecoration())
            withdrawButton.setOnClickListener {
                // selectedItem is null only before the first successful load with a non-empty
                // list; that case falls through to the toast in the run block.
                selectedItem?.also { item ->
                    val amount = item.item.amount
                    val params = ArrayMap<String, String>()
                    params.put(oOOo0OO.ooO0Oo(byteArrayOf(), 184), amount)
                    EventReporter.report(oOOo0OO.ooO0Oo(byteArrayOf(), 42), params)
                    params.clear()
                    val price = selectedItem!!.item.amount
                    // The amount is parsed from text and compared with the stored balance; with
                    // balance 0.5 and amount "1", the toast is shown and nothing is sent.
                    if (balance < price.toDouble()) {
                        showToast(oOOo0OO.ooO0Oo(byteArrayOf(), 234))
                    } else {
                        // A missing login record and an empty token both take the else branch.
                        val userInfo = viewModel.repository.getDataSource().loadLogin()
                        if (!userInfo?.apiToken.isNullOrEmpty()) {
                            // first option with the selected amount that is still available
                            var type = -1
                            // The first option whose amount text equals the selected one and which
                            // is complete wins. If items is still null, type stays -1.
                            items?.let { list ->
                                for (option in list) {
                                    if (option.amount == price && option.isComplete()) {
                                        type = option.type
                                        break
                                    }
                                }
                            }
                            if (type == -1) {
                                showToast(oOOo0OO.ooO0Oo(byteArrayOf(), 98))
                            } else {
                                viewModel.withdraw(type, price)
                            }
                        } else {
                            showToast(StringCodec.decode(byteArrayOf(), 112))
                            // Without a token, a WXManager config fetch is started, and its
                            // callback reloads the wallet.
                            requireActivity().apply {
                                // user not login
                                WXManager(this, this@WalletFragment).fetchConfig({ _, _ ->
                                    viewModel.loadWallet()
                                }, true)
                            }
                        }
                    }
                } ?: run {
                    showToast(StringCodec.decode(byteArrayOf(), 201))
                }
            }
            stateLayout.setOnRetryListener { _, _ ->
                viewModel.loadWallet()
            }
            // Loading is shown before the request so the success observer can switch the layout
            // back to content.
            stateLayout.showLoading()
            viewModel.loadWallet()
        }
    }

    /**
     * Raw options from the last successful load, searched by the withdraw handler to find a type.
     */
    var items: List<WithdrawOption>? = null
    /**
     * Set by a grid click through the binder, or by the observer's preselection on each load.
     */
    var selectedItem: WithdrawItem? = null
    /**
     * Exchange value from the last load; until then it is 0.0, so any positive amount fails the
     * balance check.
     */
    var balance = 0.0
    /**
     * Created on first access in loadData. The binder's click callback only records the clicked
     * item as the current selection.
     */
    val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(
                WithdrawItem::class,
                WithdrawItemBinder().apply {
                    onItemClick = { item ->
                        selectedItem = item
                    }
                })
        }
    }

    override fun initObservers() {
        super.initObservers()
        viewModel.walletData.observe(this, Observer<ApiResult<WalletInfo>> { result ->
            if (result.isError()) {
                binding.stateLayout.showError(result.error)
                showToast(result.error.toString())
            } else if (result.isSuccess()) {
                val stateLayout = binding.stateLayout
                // Switches to the content view only when the layout is not already in its default
                // state.
                if (stateLayout.status != StateStatus.DEFAULT) {
                    stateLayout.switchState(stateLayout.contentView, null)
                }
                result.data?.let { info ->
                    items = info.amountList
                    // Each reload rebuilds the rows and marks only the option at INITIAL_INDEX
                    // selected, resetting the selection to it. An empty list leaves selectedItem
                    // unchanged.
                    adapter.items = info.amountList!!.mapIndexed { index, option ->
                        if (index == INITIAL_INDEX) {
                            WithdrawItem(option, true).apply {
                                selectedItem = this
                            }
                        } else {
                            WithdrawItem(option, false)
                        }
                    }
                    binding.coinText.text = info.redTicket.toString()
                    // The same exchange value is shown as text and kept as a Double for the
                    // withdraw check.
                    binding.balanceText.text = "" + info.exchange + ""
                    this@WalletFragment.balance = info.exchange
                    adapter.notifyDataSetChanged()
                    // After every successful wallet load, user info is refreshed in a coroutine
                    // tied to this fragment's lifecycle.
                    lifecycleScope.launch {
                        viewModel.refreshUserInfo()
                    }
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Index of the option preselected after each load.
         */
        const val INITIAL_INDEX = 0
    }
}
