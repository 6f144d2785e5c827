/*
 * Gives each subclass one data binding per view: the subclass inflates it, the base ties it to the
 * view lifecycle, and it is unbound in onDestroyView just before releaseViews runs. onFirstResume
 * runs on the first onResume of the fragment instance only.
 */
package com.mc.cpyr.lib_common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;


/** A fragment with a data binding and a view model that runs {@link #onFirstResume()} when first resumed. */
public abstract class BaseFragment extends Fragment {

    private ViewDataBinding binding;
    /**
     * This flag is never reset, not even in onDestroyView, so a recreated view does not trigger
     * onFirstResume again.
     */
    private boolean firstResumed = false;

    public abstract ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup group);

    public abstract ViewModel getViewModel();

    public ViewDataBinding getBinding() {
        return binding;
    }

    public void onFirstResume() {
    }

    public void onReload() {
    }

    public void releaseViews() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = inflateBinding(inflater, container);
        // Uses the view lifecycle rather than the fragment's, so bound observers stop when the
        // view is destroyed even while the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!firstResumed) {
            firstResumed = true;
            onFirstResume();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The field keeps pointing at the unbound binding afterwards, so getBinding after this
        // returns the old binding, not null.
        binding.unbind();
        releaseViews();
    }
}
