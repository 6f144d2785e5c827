// Generated data binding of layout ad_dialog: the views and variables that the code uses.
package app.ad.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.dwkandroidrwd.hypctsoptic.R;

/**
 * Gives the ad dialog's code its one named view, the frame the ad is placed in, which the
 * generated subclass sets once.
 */
public abstract class AdDialogBinding extends ViewDataBinding {
    public final FrameLayout adContainer;

    protected AdDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
    }

    /**
     * Inflates ad_dialog through the data binding library, which returns the generated subclass
     * for that layout.
     */
    public static AdDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.ad_dialog, root, attachToRoot);
    }
}
