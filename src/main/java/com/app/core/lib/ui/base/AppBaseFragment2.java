/*
 * Fragment base where subclasses inflate a data binding in createContentView; onCreateView stores
 * it, ties it to the view lifecycle so LiveData-driven bindings follow the view, and returns its
 * root, and onDestroyView unbinds it.
 */
package com.app.core.lib.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/** A lifecycle-logging fragment whose view is the data binding it creates. */
public abstract class AppBaseFragment2<T extends ViewDataBinding> extends LifecycleLogFragment {

    private T binding;

    public abstract T createContentView(LayoutInflater inflater, ViewGroup container);

    /**
     * Null until onCreateView runs; still set after onDestroyView.
     */
    public T getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createContentView(inflater, container);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.unbind();
    }
}
