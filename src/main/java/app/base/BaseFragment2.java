package app.base;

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

    /** The runtime permissions the page asks for on its taps; a page that needs some names them. */
    public String[] getPermission() {
        return new String[0];
    }

    public PermissionHelper getPermissionHelper() {
        return new PermissionHelper(this);
    }

    public void initView() {
    }

    public void refreshContent() {
    }

    public void initData() {
    }

    public void onReady() {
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
        initView();
        refreshContent();
        initData();
        onReady();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.unbind();
    }
}
