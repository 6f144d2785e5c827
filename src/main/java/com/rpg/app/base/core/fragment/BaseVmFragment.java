/*
 * Runs a fixed set-up for every created view. onCreateView inflates the layout named by
 * getLayoutId as a data binding, then onViewCreated builds the view model and calls bindViews,
 * initListener, initObserver and loadData in that order. Subclasses read the binding and the model
 * through getBinding and requireViewModel.
 */
package com.rpg.app.base.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;


/** A fragment that inflates its layout as a data binding, creates its view model, binds its views and listeners, observes the model and loads its data. */
public abstract class BaseVmFragment extends Fragment {

    private ViewDataBinding binding;
    private ViewModel viewModel;

    public abstract int getLayoutId();

    public abstract ViewModel createViewModel();

    public abstract void bindViews();

    public abstract void loadData();

    public void initListener() {
    }

    public void initObserver() {
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    /**
     * Returns null before the first onViewCreated, so code running in onCreateView or earlier gets
     * no model.
     */
    public ViewModel requireViewModel() {
        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot false, the container only supplies layout parameters, and the fragment
        // manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A model is requested again on every view creation. It is made first so the four steps
        // below can use it, and loadData comes last so observers set up in initObserver see what
        // it produces.
        viewModel = createViewModel();
        bindViews();
        initListener();
        initObserver();
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.unbind();
    }
}
