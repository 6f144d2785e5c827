/*
 * Shows the user's withdrawal history as a list, using a wallet view model shared with the host
 * activity. loadData sets up the toolbar and the list, then asks the view model to load records.
 * observeViewModel watches the transactions LiveData and switches between the list and the empty
 * view. Each WithdrawRecord is drawn by WithdrawRecordBinder inside the MultiTypeAdapter.
 */
package com.mc.cpyr.rpg.main.ui.wallet

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.dwkandroidrwd.hypctsoptic.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import app.exchange.payload.WithdrawRecord
import core.app.main.common.lib.fragment.BaseFragment
import core.app.main.wallet.ui.adapter.item.binder.WithdrawRecordBinder
import core.app.main.wallet.ui.databinding.FragmentWithdrawHisBinding
import app.user.viewmodel.ViewModelFactory as WalletViewModelFactory
import app.user.viewmodel.WalletViewModel as WithdrawHisViewModel
import app.base.core.FragmentEventHub as LifecycleRunner
import shared.text.StringDecoder

@Route(path = "/rpg/fragment/withdraw")
class WithdrawHisFragment : BaseFragment<WithdrawHisViewModel, FragmentWithdrawHisBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Created once per fragment instance on first use, so the same adapter and its binder are
     * reused on every update.
     */
    private val adapter by lazy {
        MultiTypeAdapter().apply {
            register(WithdrawRecord::class, WithdrawRecordBinder())
        }
    }

    override fun getLayoutId() = R.layout.fragment_withdraw_his

    override fun createViewModel(): WithdrawHisViewModel {
        // Scoping to requireActivity shares one view model with other fragments of the activity;
        // it must only be called while attached.
        return ViewModelProvider(requireActivity(), WalletViewModelFactory()).get(WithdrawHisViewModel::class.java)
    }

    override fun releaseResources() {
    }

    override fun bindViews() {
    }

    override fun loadData() {
        getBinding().toolbar.setTitle(StringDecoder.decode(byteArrayOf(), DEFAULT_INDEX + 51))
        // The back button closes the whole activity, not just this fragment.
        getBinding().toolbar.setButton(true) {
            requireActivity().finish()
        }
        getBinding().recyclerView.layoutManager = LinearLayoutManager(requireContext())
        getBinding().recyclerView.addItemDecoration(ItemOffsetDecoration())
        getBinding().recyclerView.adapter = adapter
        // Records come back through the transactions observer, not as a return value.
        LifecycleRunner(this).post {
            (getViewModel() as WithdrawHisViewModel).loadWithdrawRecords()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        (getViewModel() as WithdrawHisViewModel).transactions.observe(this) { records: List<WithdrawRecord>? ->
            if (records.isNullOrEmpty()) {
                getBinding().emptyView.visibility = View.VISIBLE
                getBinding().recyclerView.visibility = View.GONE
            } else {
                adapter.items = records
                getBinding().recyclerView.visibility = View.VISIBLE
                getBinding().emptyView.visibility = View.GONE
                adapter.notifyDataSetChanged()
            }
        }
    }

    // Adds a fixed top spacing above every list item.
    class ItemOffsetDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Offsets are in pixels, so this gap changes with screen density, and the first item
            // gets it too.
            outRect.top = 30
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
