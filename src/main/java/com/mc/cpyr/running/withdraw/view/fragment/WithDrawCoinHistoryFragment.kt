/*
 * Builds a list screen that binds its layout, attaches a back click handler, and sets up a
 * vertical RecyclerView with spacing and a lazily created TextItemAdapter with a footer view. It
 * then starts a data request through GoldBalanceManager unless one is already running. The request
 * shows a loading dialog whose emissions go to ClaimResultListener, which fills a MutableLiveData.
 * HistoryListObserver observes that LiveData, tied to the view lifecycle. The public adapter
 * property returns the same instance as viewModel, so the list and the footer share one adapter.
 */
package com.mc.cpyr.running.withdraw.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.withdraw.history.WithDrawCoinHistoryBinding
import app.base.fragment.BaseFragment2
import app.ui.statusbar.rom.StatusBarUtils
import app.ui.dialog.info.LoadingDialogFragment
import app.config.ClaimResultListener
import app.config.GoldBalanceManager
import app.ranking.item.RankSpaceDecoration
import app.ranking.item.TextItemAdapter
import app.withdraw.coin.listener.HistoryBackListener
import app.withdraw.coin.listener.WithdrawHistoryObserver as HistoryListObserver
import app.security.strings.codec.cipher.StringCipher
import cn.dwkandroidrwd.hypctsoptic.R
import com.alibaba.android.arouter.facade.annotation.Route
import java.lang.ref.WeakReference
import io.reactivex.rxjava3.kotlin.subscribeBy
import o0O00o00.oO0o0o.oOOo0OO

@Route(path = "/withdraw/history/main")
class WithDrawCoinHistoryFragment: BaseFragment2<ViewDataBinding>() {
    /**
     * Created on first access through the initializer object, so the recycler view and the adapter
     * getter use one instance for the fragment's life.
     */
    private val viewModel: TextItemAdapter by lazy(CoinHistoryViewModelInitializer)

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return WithDrawCoinHistoryBinding.inflate(inflater, container, false)
    }

    override fun releaseViews() {
        // do nothing
    }

    override fun onActivityCreated(savedInstanceState:Bundle?) {
        // init fragment view
        super.onActivityCreated(savedInstanceState)

        // init title bar back click listener
        (binding as WithDrawCoinHistoryBinding).container.setOnClickListener(HistoryBackListener(this))

        //init recycler view
        val verticalLayoutManager = LinearLayoutManager(getContext())
        // 1 is RecyclerView's VERTICAL constant, which is also LinearLayoutManager's default
        // orientation.
        verticalLayoutManager.orientation = 1
        (binding as WithDrawCoinHistoryBinding).recyclerView.addItemDecoration(RankSpaceDecoration())
        (binding as WithDrawCoinHistoryBinding).recyclerView.let{
                rankView->
            rankView.layoutManager=verticalLayoutManager
            rankView.adapter=viewModel
        }

        // add view
        val view = LayoutInflater.from(context).inflate(R.layout.dpj, null, false)
        // adapter resolves to viewModel, so the footer goes onto the adapter already attached to
        // the recycler view above.
        adapter.addFooterView(view)

        // fetch data
        var loadingEvent: LiveData<Any?>? = null
        // With a null context no request starts and loadingEvent stays null, so the observe call
        // below is skipped by the safe call.
        context?.let { context ->
            val requesting = GoldBalanceManager.loading
            // a request is already running, only log it
            if (requesting.get()) {
                // In this branch loadingEvent remains null, so this fragment attaches no observer
                // for the running request.
                GoldBalanceManager.eventTracker.log(StringCipher.decode(byteArrayOf(), 65))
            } else {
                val weakContext = WeakReference(context).get()
                GoldBalanceManager.requireHostContext(weakContext)
                val fragmentManager = GoldBalanceManager.getFragmentManager(weakContext)
                val lifecycleOwner = GoldBalanceManager.getLifecycleScope(weakContext)
                // Setting the shared flag before showing the dialog makes any later call, made
                // while it is still true, take the logging branch instead.
                requesting.compareAndSet(false, true)
                val loadingDialog = LoadingDialogFragment()
                val historyData = MutableLiveData<Any?>()
                loadingDialog.showDialog(fragmentManager, oOOo0OO.ooO0Oo(byteArrayOf(), 130))
                    .subscribeBy(onNext = ClaimResultListener(lifecycleOwner, historyData, loadingDialog))
                // Exposes the LiveData that ClaimResultListener fills so it can be observed once
                // this block ends.
                loadingEvent = historyData
            }
        }

        // observe
        loadingEvent?.observe(viewLifecycleOwner, HistoryListObserver(this))
        // update status bar style
        StatusBarUtils.setLightStatusBarFlag(requireActivity(), true)
    }

    //获取收益记录界面数据
    val adapter: TextItemAdapter
        get() = viewModel

    /**
     * Only defers to the base class and adds no cleanup of its own.
     */
    override fun onDestroyView() {
        super.onDestroyView()

    }
}
