/*
 * Inflates the fragment's layout as a data binding tied to the view's lifecycle, then in
 * onViewCreated creates the view model, binds views, sets observers and loads data, in that order.
 * onDestroyView unbinds and then calls releaseResources. getBinding is null before onCreateView,
 * and getViewModel is null before onViewCreated.
 */
package com.game.core.common.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

/** A fragment that inflates its layout as a data binding, creates its view model, binds its views, observes the model and loads its data. */
public abstract class RpgBaseFragment<B extends ViewDataBinding, VM extends ViewModel> extends Fragment {

    private B binding;
    private VM viewModel;

    public abstract int getLayoutId();

    public abstract VM createViewModel();

    public abstract void bindViews();

    public abstract void loadData();

    public void releaseResources() {
    }

    public void initObservers() {
    }

    public B getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Uses the view's lifecycle, not the fragment's, so the binding follows the view, which
        // can be destroyed while the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before bindViews and the rest, so they can read getViewModel.
        viewModel = createViewModel();
        bindViews();
        initObservers();
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding field is not cleared, so getBinding still returns the unbound binding after
        // this.
        binding.unbind();
        releaseResources();
    }
}
