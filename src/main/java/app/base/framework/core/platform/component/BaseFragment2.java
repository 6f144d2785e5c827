/*
 * Untyped base fragment. onCreateView builds the binding and returns its root, onViewReady runs
 * once the host activity is created, and onDestroyView calls dismissWithTracking before unbinding.
 */
package app.base.framework.core.platform.component;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/** A fragment that inflates its data binding as its view, then sets up its views and data once the activity is created. */
public abstract class BaseFragment2 extends Fragment {

    private ViewDataBinding binding;

    public abstract ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container);

    public ViewDataBinding getBinding() {
        return binding;
    }

    public void onViewReady() {
    }

    public void dismissWithTracking() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        // Uses the view lifecycle owner, so bound LiveData stops with the view.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onViewReady();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called before unbind, so a subclass override can still read the binding's views.
        dismissWithTracking();
        binding.unbind();
    }
}
