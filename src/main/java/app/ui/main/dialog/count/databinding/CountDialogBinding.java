// Generated data binding of layout count_dialog: the views and variables that the code uses.
package app.ui.main.dialog.count.databinding;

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
 * Abstract binding of count_dialog: a countdown close view, a text for the count, a cancel button
 * and a banner container. All are final and set once by the concrete constructor.
 */
public abstract class CountDialogBinding extends ViewDataBinding {
    public final CountDownCloseView dismissButton;
    public final TextView tvCountValue;
    public final Button btnCancel;
    public final FrameLayout bannerContainer;

    protected CountDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, CountDownCloseView dismissButton, TextView tvCountValue, Button btnCancel, FrameLayout bannerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dismissButton = dismissButton;
        this.tvCountValue = tvCountValue;
        this.btnCancel = btnCancel;
        this.bannerContainer = bannerContainer;
    }

    /**
     * Inflates count_dialog through DataBindingUtil, which returns the binding class registered
     * for that layout. attachToRoot follows LayoutInflater's meaning, and a null root leaves the
     * view unattached.
     */
    public static CountDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.count_dialog, root, attachToRoot);
    }
}
