/*
 * Shows a vertical card list fed by an ItemListModel's itemsLiveData, along with a styled tip
 * line, an ad slot and a title bar whose back button closes the host activity and whose menu
 * button navigates to a routed page. inflateBinding creates a FragmentMovementBinding, which
 * setupViews casts back from the generic binding before wiring the adapter, listeners and
 * observer. The view model is created lazily on first access.
 */
package com.mc.cpyr.amazing.module_movement.view

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ad.display.listener.AdLoader as AdManagerHolder
import app.base.viewmodel.BaseBindingFragment
import app.base.viewmodel.BaseViewModel
import app.ui.view.ContentFragment
import app.animation.fly.SpanStyler as TextHighlighter
import app.core.lib.feature.movement.databinding.FragmentMovementBinding
import app.movement.fragment.StatusCallback as AdManager
import app.movement.fragment.MovementItemClickListener
import app.ui.adapter.CardAdapter
import app.login.nav.navigate
import app.cache.session.ItemListModel
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/movement/page/home")
class MovementFragment : BaseBindingFragment<ViewDataBinding>() {

    /**
     * Created on first access with NewInstanceFactory, so ItemListModel needs a public no-argument
     * constructor. Scoping it to this fragment keeps the same instance across configuration
     * changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[ItemListModel::class.java]
    }
    private val adapter = CardAdapter()

    companion object {
        const val STATE_IDLE = 0
    }

    /**
     * Passing false returns the view unattached, so the framework can attach it to the container
     * itself.
     */
    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        return FragmentMovementBinding.inflate(
            inflater,
            group,
            false
        );
    }

    /**
     * Hands the base class the same lazily created ItemListModel that setupViews observes.
     */
    override fun getViewModel(): BaseViewModel {
        return getMovementViewModel()
    }

    override fun setupViews() {
        (binding as FragmentMovementBinding).recyclerView.adapter = adapter
        (binding as FragmentMovementBinding).recyclerView.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )

        // The listener receives this fragment, so item clicks can reach the fragment's context.
        adapter.setOnItemClickListener(MovementItemClickListener(this))

        (binding as FragmentMovementBinding).tipText.text = TextHighlighter.colorKeywordsStyled(oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 137), arrayOf(), Color.parseColor(oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 124)), false)
        
        // The ad is placed into adContainer. A new ContentFragment is built each time setupViews
        // runs.
        AdManagerHolder.showAd(oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 243), (binding as FragmentMovementBinding).adContainer, this, ContentFragment(), AdManager.instance)
        (binding as FragmentMovementBinding).titleBar.setBackClickListener {
            // Finishes the whole activity instead of popping a fragment back stack entry.
            requireActivity().finish()
        }
        (binding as FragmentMovementBinding).titleBar.setMenuClickListener {
            navigate(requireContext(), oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 232))
        }
        // The fragment is the lifecycle owner, so updates stop when it is destroyed. A null value
        // or null items passes null to setList.
        getMovementViewModel().itemsLiveData.observe(this) {
            adapter.setList(
                it?.items
            )
        }
    }

    override fun releaseViews() {

    }

    fun getMovementViewModel(): ItemListModel {
        return viewModel
    }

    /**
     * Only delegates to the superclass.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
