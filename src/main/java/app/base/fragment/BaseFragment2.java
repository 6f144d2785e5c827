/*
 * Typed base fragment whose binding lives from onCreateView to onDestroyView. Once the host
 * activity is created, populateViews and then initData run; at view destroy, releaseBinding
 * unbinds the binding and clears it. Outside that span getBinding may return null, while
 * requireBinding throws.
 */
package app.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/** A fragment that inflates its data binding as its view, then sets up its views and data once the activity is created. */
public abstract class BaseFragment2<T extends ViewDataBinding> extends Fragment {

    private T binding;

    public abstract T createBinding(LayoutInflater inflater, ViewGroup container);

    public T getBinding() {
        return binding;
    }

    public void setBinding(T binding) {
        this.binding = binding;
    }

    public T requireBinding() {
        if (binding == null) {
            throw new IllegalStateException("binding is not created or already released");
        }
        return binding;
    }

    /**
     * Unchecked cast to whatever type the caller expects; a wrong type fails with
     * ClassCastException where the result is used, not here.
     */
    @SuppressWarnings("unchecked")
    public <B extends ViewDataBinding> B binding() {
        return (B) binding;
    }

    public void populateViews() {
    }

    public void initData() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        populateViews();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseBinding();
    }

    public void releaseBinding() {
        // The null check makes repeated calls, or a call before onCreateView, do nothing.
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
    }
}
