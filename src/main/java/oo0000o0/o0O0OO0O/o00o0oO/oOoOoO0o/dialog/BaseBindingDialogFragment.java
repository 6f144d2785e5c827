/*
 * Base for dialog fragments built on data binding. onCreateView drops the dialog's title bar,
 * takes its view from the subclass's createBinding and ties the binding to the view's lifecycle;
 * onActivityCreated then runs initView and after it initData. onStart hands the dialog window to
 * configureWindow, which applies the size, gravity, background and animations that the overridable
 * getters return. Results go through one ReactiveFragmentResultObserver: postResult and setValue
 * write to it, getValue reads it, and showDialog returns its result stream. onDestroyView unbinds
 * the binding that onCreateView stored.
 */
package oo0000o0.o0O0OO0O.o00o0oO.oOoOoO0o.dialog;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver;

import io.reactivex.rxjava3.core.Observable;

/**
 * A dialog that inflates its data binding, sizes its window and hands the result it posts to the
 * caller of {@link #showDialog} once, when it is destroyed.
 */
public abstract class BaseBindingDialogFragment<T> extends DialogFragment {

    /**
     * Created by the first getObserver call. The result methods reach it only through getObserver,
     * so a createObserver override takes effect.
     */
    private ReactiveFragmentResultObserver<T> observer;
    private ViewDataBinding binding;
    /**
     * 0 leaves the theme's window animations in place, because configureWindow applies only a
     * non-zero id.
     */
    private int windowAnimations = 0;

    /**
     * May return null, in which case onCreateView returns no view.
     */
    public abstract ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container);

    protected ReactiveFragmentResultObserver<T> createObserver() {
        return new ReactiveFragmentResultObserver<>();
    }

    public ReactiveFragmentResultObserver<T> getObserver() {
        if (observer == null) {
            observer = createObserver();
            observer.attach(this);
        }
        return observer;
    }

    public void postResult(T value) {
        getObserver().update(value);
    }

    public T getValue() {
        return getObserver().getValue();
    }

    public void setValue(T value) {
        postResult(value);
    }

    public Observable<T> showDialog(FragmentManager manager, String tag) {
        // The result stream is taken before show, so it already exists by the time the dialog can
        // post a result.
        Observable<T> result = getObserver().result();
        show(manager, tag);
        return result;
    }

    public Observable<T> showForResult(FragmentManager manager, String tag) {
        return showDialog(manager, tag);
    }

    public int getWindowWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getWindowHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int dialogWidth() {
        return getWindowWidth();
    }

    public int dialogHeight() {
        return getWindowHeight();
    }

    public int getWindowGravity() {
        return Gravity.CENTER;
    }

    public Drawable getBackgroundDrawable() {
        return null;
    }

    public Drawable backgroundDrawable() {
        return getBackgroundDrawable();
    }

    public int getWindowAnimations() {
        return windowAnimations;
    }

    public void setWindowAnimations(int windowAnimations) {
        this.windowAnimations = windowAnimations;
    }

    public void initView() {
    }

    public void initData() {
    }

    public void clearState() {
    }

    public void configureWindow(Window window) {
        window.setLayout(dialogWidth(), dialogHeight());
        window.setGravity(getWindowGravity());
        Drawable background = backgroundDrawable();
        if (background != null) {
            window.setBackgroundDrawable(background);
        }
        if (windowAnimations != 0) {
            window.setWindowAnimations(windowAnimations);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // requestWindowFeature has to run before the dialog's content is set. getDialog is
            // null when the fragment is not shown as a dialog.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        binding = createBinding(inflater, container);
        if (binding == null) {
            return null;
        }
        // Ties LiveData that the binding observes to the view's lifecycle rather than the
        // fragment's.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            configureWindow(dialog.getWindow());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            binding.unbind();
            // unbind detaches the binding from its views, and clearing the field keeps no
            // reference to them once the view is gone.
            binding = null;
        }
    }
}
