// Generated data binding of layout fingerprint_guide: the views and variables that the code uses.
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.dwkandroidrwd.hypctsoptic.R;

/**
 * Exposes the six views of layout fingerprint_guide that code reads. They are set once in the
 * constructor, in the order the subclass takes them from slots 1 to 6.
 */
public abstract class FingerprintGuideBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final TextView titleText;
    public final TextView summaryText;
    public final ImageView itemIcon;
    public final TextView itemLabel;
    public final Button confirmButton;

    protected FingerprintGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout contentLayout, TextView titleText, TextView summaryText, ImageView itemIcon, TextView itemLabel, Button confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.summaryText = summaryText;
        this.itemIcon = itemIcon;
        this.itemLabel = itemLabel;
        this.confirmButton = confirmButton;
    }

    /**
     * DataBindingUtil.inflate inflates R.layout.fingerprint_guide and returns its binding, cast
     * here to this type. With attachToRoot true the view is added to root; with false, root only
     * supplies layout parameters.
     */
    public static FingerprintGuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fingerprint_guide, root, attachToRoot);
    }
}
