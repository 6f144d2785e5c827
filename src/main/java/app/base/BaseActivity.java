/*
 * Gives each activity a data-bound layout and a view model before its own setup runs. onCreate
 * sets the layout from getLayoutId as content and ties the binding to the activity's lifecycle. It
 * then gets the model from createViewModel and calls initParam, initData and initListener in that
 * order, so each can use getBinding and getViewModel.
 */
package app.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;


/** An activity that sets its data binding as content and creates its view model, then reads its arguments, data and listeners. */
public abstract class BaseActivity extends AppCompatActivity {

    private ViewDataBinding binding;
    private ViewModel viewModel;

    public abstract int getLayoutId();

    public abstract ViewModel createViewModel();

    public ViewDataBinding getBinding() {
        return binding;
    }

    public ViewModel getViewModel() {
        return viewModel;
    }

    public void initParam(Bundle savedInstanceState) {
    }

    public void initData() {
    }

    public void initListener() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setLifecycleOwner(this);
        viewModel = createViewModel();
        initParam(savedInstanceState);
        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds after the framework's teardown; getBinding still returns the unbound object
        // afterwards.
        binding.unbind();
    }
}
