package app.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import app.lifecycle.Ticker;
import io.reactivex.rxjava3.core.ObservableTransformer;

/** A fragment that inflates its data binding as its view, whose view is the data binding it creates. */
public abstract class BaseBindingFragment extends Fragment {

    private ViewDataBinding binding;

    public abstract ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.unbind();
    }

    public ViewDataBinding binding() {
        return binding;
    }

    public ViewDataBinding getBindingOrNull() {
        return binding;
    }

    /** Ends a stream when this page is destroyed. */
    public <T> ObservableTransformer<T, T> lifecycleTransformer() {
        return new Ticker(this).lifecycleTransformer();
    }
}
