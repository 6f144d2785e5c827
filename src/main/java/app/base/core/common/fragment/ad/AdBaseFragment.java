/*
 * Base for ad page fragments. onCreateView inflates the subclass's binding, ties it to the view
 * lifecycle and returns its root. onActivityCreated then runs loadAnimation and onLoadingFinished
 * in that order, and onDestroyView unbinds the binding. lifecycleScope gives coroutines that end
 * when the view does.
 */
package app.base.core.common.fragment.ad;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineScope;

/** A fragment for an ad page that inflates its data binding as its view, then loads its animation once the activity is created. */
public abstract class AdBaseFragment<T extends ViewDataBinding> extends Fragment {

    private T binding;

    public abstract T createBinding(LayoutInflater inflater, ViewGroup container);

    public T getBinding() {
        return binding;
    }

    public void loadAnimation() {
    }

    public void onLoadingFinished() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        // The owner is the view lifecycle owner, not the fragment, so bound LiveData stops
        // updating once the view is destroyed even if the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so both hooks can use getBinding.
        loadAnimation();
        onLoadingFinished();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.unbind();
    }

    public CoroutineScope lifecycleScope() {
        return LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
    }
}
