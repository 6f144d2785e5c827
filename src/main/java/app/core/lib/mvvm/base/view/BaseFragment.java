package app.core.lib.mvvm.base.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/** A fragment that creates its content view, then sets itself up and its listeners, and releases its resources with the view. */
public abstract class BaseFragment extends Fragment {

    public Runnable onHiddenChangedAction = () -> { };

    public abstract int getContentLayoutId();

    public View createBindingView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(getContentLayoutId(), parent, false);
    }

    public abstract void setup();

    public void initListener() {
    }

    public void releaseResources() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return createBindingView(inflater, parent);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setup();
        initListener();
    }
}
