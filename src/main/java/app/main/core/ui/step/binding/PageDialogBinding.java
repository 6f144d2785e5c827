// Generated data binding of layout page_dialog: the views and variables that the code uses.
package app.main.core.ui.step.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.dwkandroidrwd.hypctsoptic.R;
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

/**
 * Holds the five views of the page_dialog layout as fields; the static inflate builds it from that
 * layout.
 */
public abstract class PageDialogBinding extends ViewDataBinding {
    public final CountDownCloseView closeButton;
    public final TextView titleView;
    public final TextView countView;
    public final Button confirmButton;
    public final FrameLayout container;

    /**
     * Views arrive in the order close, title, count, confirm, container, and must be passed in
     * that order.
     */
    protected PageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, CountDownCloseView closeButton, TextView titleView, TextView countView, Button confirmButton, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.titleView = titleView;
        this.countView = countView;
        this.confirmButton = confirmButton;
        this.container = container;
    }

    /**
     * Inflates R.layout.page_dialog through DataBindingUtil, which returns the binding generated
     * for that layout. With attachToRoot true the view is added to root; with false, root only
     * supplies layout parameters and may be null.
     */
    public static PageDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.page_dialog, root, attachToRoot);
    }
}
