package app.base.common.ui.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.core.SingleTransformer;
import io.reactivex.rxjava3.subjects.PublishSubject;

/** A fragment that inflates its data binding as its view, then sets up its views and data once the activity is created. */
public abstract class BaseFragment2<T extends ViewDataBinding> extends Fragment {

    private T binding;

    private final PublishSubject<Boolean> viewDestroyed = PublishSubject.create();

    public abstract T createBinding(LayoutInflater inflater, ViewGroup container);

    public T getBinding() {
        return binding;
    }

    public void initData() {
    }

    /** Ends the stream when this fragment's view is destroyed. */
    public <R> SingleTransformer<R, R> bindToLifecycle() {
        return upstream -> upstream.takeUntil(viewDestroyed.firstOrError());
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
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewDestroyed.onNext(true);
        binding.unbind();
    }
}
