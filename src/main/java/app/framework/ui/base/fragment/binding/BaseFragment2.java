/*
 * Inflates the fragment's view through inflateBinding and ties the binding to the view lifecycle;
 * onDestroyView calls releaseViews, then unbinds. getBinding is null until onCreateView runs.
 */
package app.framework.ui.base.fragment.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/** A fragment that inflates its data binding as its view, and releases its views with it. */
public abstract class BaseFragment2 extends Fragment {

    private ViewDataBinding binding;

    public abstract ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup container);

    public ViewDataBinding getBinding() {
        return binding;
    }

    public void releaseViews() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = inflateBinding(inflater, container);
        // LiveData bound in the layout follows the view's lifecycle, not the fragment's.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // releaseViews runs before unbind, so subclasses can still reach the binding's views
        // there.
        releaseViews();
        binding.unbind();
    }
}
