/*
 * Inflates getLayoutId as a data binding whose root becomes the fragment's view, tied to the view
 * lifecycle. onViewCreated then calls initView before loadData, and onDestroyView unbinds.
 */
package app.game.core.phrase.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/** A fragment that inflates its layout as a data binding, then sets up its views and loads its data. */
public abstract class BaseBindingFragment<T extends ViewDataBinding> extends Fragment {

    private T binding;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void loadData();

    public T getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before loadData on each call, and both run after getBinding is set.
        initView();
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.unbind();
    }
}
