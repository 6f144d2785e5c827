// Generated data binding of layout wz8: the views and variables that the code uses.
package app.ui.main.home.data.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.newtab.clock.ClockWidget;
import cn.dwkandroidrwd.hypctsoptic.R;

/**
 * Abstract binding of wz8 with an image, a text and a bindable ClockWidget variable.
 */
public abstract class CardBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView textView;

    /**
     * Only the concrete setViewModel writes this field. It is null until that call, and
     * getViewModel simply returns it.
     */
    @Bindable
    protected ClockWidget mViewModel;

    protected CardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    public abstract void setViewModel(ClockWidget viewModel);

    public ClockWidget getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates wz8 through DataBindingUtil. Inflation does not set the view model, so callers set
     * it afterwards through setViewModel.
     */
    public static CardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.wz8, root, attachToRoot);
    }
}
