package app.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import app.base.PermissionHelper;
import io.reactivex.rxjava3.core.SingleTransformer;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlinx.coroutines.CoroutineScope;

/** A fragment that inflates its data binding as its view, then sets up its views and data once the activity is created. */
public abstract class BaseFragment2<T extends ViewDataBinding> extends Fragment {

    protected T mBinding;

    private final PublishSubject<Boolean> viewDestroyed = PublishSubject.create();

    public abstract T createBinding(LayoutInflater inflater, ViewGroup container);

    public T getBinding() {
        return mBinding;
    }

    public T getDataBinding() {
        return mBinding;
    }

    public void setBinding(T binding) {
        this.mBinding = binding;
    }

    public T requireBinding() {
        if (mBinding == null) {
            throw new IllegalStateException("binding is not created or already released");
        }
        return mBinding;
    }

    @SuppressWarnings("unchecked")
    public <B extends ViewDataBinding> B binding() {
        return (B) mBinding;
    }

    /** The scope of this fragment's view: its work ends when the view is destroyed. */
    public CoroutineScope fragmentScope() {
        return LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
    }

    /** {@link #fragmentScope()}, as the guide page calls it. */
    public CoroutineScope uiScope() {
        return fragmentScope();
    }

    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    /** The runtime permissions the page asks for on its taps; a page that needs some names them. */
    public String[] getPermission() {
        return new String[0];
    }

    public PermissionHelper getPermissionHelper() {
        return new PermissionHelper(this);
    }

    /** Ends the stream when this fragment's view is destroyed. */
    public <R> SingleTransformer<R, R> bindToLifecycle() {
        return upstream -> upstream.takeUntil(viewDestroyed.firstOrError());
    }

    public void setupViews() {
    }

    public void populateViews() {
    }

    public void initView() {
    }

    public void refreshContent() {
    }

    public void updateUi() {
    }

    public void initData() {
    }

    public void onEnter() {
    }

    public void onReady() {
    }

    public void onPageReady() {
    }

    public void onViewReady() {
    }

    public void afterBinding() {
    }

    public void onPrepareView() {
    }

    public void onBindingReady() {
    }

    public void onCleanup() {
    }

    public void releaseViews() {
    }

    public void dismissWithTracking() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = createBinding(inflater, container);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupViews();
        populateViews();
        initView();
        refreshContent();
        updateUi();
        initData();
        onEnter();
        onReady();
        onPageReady();
        onViewReady();
        afterBinding();
        onPrepareView();
        onBindingReady();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onCleanup();
        releaseViews();
        dismissWithTracking();
        viewDestroyed.onNext(true);
        releaseBinding();
    }

    public void releaseBinding() {
        if (mBinding != null) {
            mBinding.unbind();
            mBinding = null;
        }
    }
}
