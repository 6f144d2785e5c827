// Generated data binding of layout multi_sign_dialog: the views and variables that the code uses.
package app.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.dwkandroidrwd.hypctsoptic.R;

/**
 * Holds the views of multi_sign_dialog that code reaches by id; MultiSignDialogBindingImpl finds
 * them in the inflated tree and passes them up.
 */
public abstract class MultiSignDialogBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final Button dismissButton;
    public final Button openButton;
    public final Button trackDismissButton;
    public final FrameLayout adContainer;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track; in the Impl the
     * views come from the mapBindings array, where a view absent from the layout is null.
     */
    protected MultiSignDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, Button dismissButton, Button openButton, Button trackDismissButton, FrameLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.dismissButton = dismissButton;
        this.openButton = openButton;
        this.trackDismissButton = trackDismissButton;
        this.adContainer = adContainer;
    }

    /**
     * DataBindingUtil.inflate creates the binding registered for R.layout.multi_sign_dialog; with
     * attachToRoot false, root only supplies layout params.
     */
    public static MultiSignDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.multi_sign_dialog, root, attachToRoot);
    }
}
