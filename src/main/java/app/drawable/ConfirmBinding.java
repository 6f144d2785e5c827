// Generated data binding of layout confirm: the views and variables that the code uses.
package app.drawable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.dwkandroidrwd.hypctsoptic.R;
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

/**
 * Holds the views of layout confirm that code reaches by id, including a MySelfGoldView;
 * ConfirmBindingImpl resolves them from the inflated tree.
 */
public abstract class ConfirmBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final MySelfGoldView goldView;
    public final TextView amountText;
    public final TextView closeButton;
    public final Button confirmButton;
    public final FrameLayout adContainer;

    /**
     * rootLayout is a ConstraintLayout inside the layout, not the binding's root view, which
     * ConfirmBindingImpl casts to LinearLayout.
     */
    protected ConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, MySelfGoldView goldView, TextView amountText, TextView closeButton, Button confirmButton, FrameLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.goldView = goldView;
        this.amountText = amountText;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.adContainer = adContainer;
    }

    /**
     * Inflates R.layout.confirm through DataBindingUtil, which returns the binding class
     * registered for that layout; with attachToRoot false, the new view is not added to root.
     */
    public static ConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.confirm, root, attachToRoot);
    }
}
