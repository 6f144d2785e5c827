// Generated data binding of layout ad_dialog: the views and variables that the code uses.
package app.ad.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.dwkandroidrwd.hypctsoptic.R;

public abstract class AdDialogBinding extends ViewDataBinding {
    public final View fullScreenView;
    public final FrameLayout adContainer;
    public final ProgressBar loadingView;
    public final ImageView button;

    protected AdDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, View fullScreenView,
            FrameLayout adContainer, ProgressBar loadingView, ImageView button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fullScreenView = fullScreenView;
        this.adContainer = adContainer;
        this.loadingView = loadingView;
        this.button = button;
    }

    public static AdDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.ad_dialog, root, attachToRoot);
    }
}
