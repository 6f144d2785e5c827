/*
 * Shows a vertical list of dated entries taken from a SignInModule state stream, with a toolbar
 * back button that closes the host activity. The list is wired up in onActivityCreated: it sets
 * the adapter and layout manager first, then subscribes. Each non-null DateGroup emitted on the
 * main thread hands its items to the adapter, and stream errors are dropped.
 */
package com.mc.cpyr.walk_run.module_signin.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.fragment.BaseFragment2
import app.signin.di.SignInModule
import app.ui.databinding.detail.ToolbarListBinding
import app.date.model.DateGroup
import app.date.adapter.DateAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * Shows the history of early get-up check-ins as a list.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/morning/page/history")
class GetUpEarlyHistoryFragment : BaseFragment2<ToolbarListBinding>() {

    /**
     * Created lazily, on first access in onActivityCreated.
     */
    private val viewModel: SignInModule by lazy { SignInModule() }
    private val adapter: DateAdapter = DateAdapter()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ToolbarListBinding {
        // Passes false so the fragment host attaches the view, not the inflater.
        return ToolbarListBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.toolbar.setBackClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Closes the whole host activity instead of popping this fragment.
                requireActivity().finish()
            }
        })

        binding.list.adapter = adapter
        binding.list.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        // Observes on the main thread because the adapter is updated inside the callback.
        viewModel.observeState()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe({ dateGroup: DateGroup? ->
                if (dateGroup != null) {
                    // Null emissions are skipped, so the list shown stays as it was.
                    adapter.setList(dateGroup.items)
                }
            }, {
                // Errors are ignored.
            })
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
