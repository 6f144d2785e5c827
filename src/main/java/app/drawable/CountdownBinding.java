// Generated data binding of layout countdown: the views and variables that the code uses.
package app.drawable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.dwkandroidrwd.hypctsoptic.R;

/**
 * Holds the views of layout countdown that code reaches by id; timeoutView is typed only as View.
 */
public abstract class CountdownBinding extends ViewDataBinding {
    public final TextView countdownText;
    public final View timeoutView;
    public final ImageView closeButton;
    public final Button cancelButton;
    public final FrameLayout adContainer;

    /**
     * Each argument is kept in a final field, so the same view objects serve for the binding's
     * whole life.
     */
    protected CountdownBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView countdownText, View timeoutView, ImageView closeButton, Button cancelButton, FrameLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countdownText = countdownText;
        this.timeoutView = timeoutView;
        this.closeButton = closeButton;
        this.cancelButton = cancelButton;
        this.adContainer = adContainer;
    }

    /**
     * DataBindingUtil.inflate creates the view tree of R.layout.countdown and its binding; with
     * attachToRoot false, root only provides layout params.
     */
    public static CountdownBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.countdown, root, attachToRoot);
    }
}
