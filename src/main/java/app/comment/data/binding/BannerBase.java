// Generated data binding of layout banner_base: the views and variables that the code uses.
package app.comment.data.binding;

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
 * Holds the five views of the banner_base layout as final fields, each assigned once in the
 * constructor.
 */
public abstract class BannerBase extends ViewDataBinding {
    public final ConstraintLayout guideLayout;
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView descriptionText;
    public final Button actionButton;

    /**
     * Subclasses must pass the views in this order: guide layout, icon, title, description, action
     * button.
     */
    protected BannerBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout guideLayout, ImageView iconView, TextView titleText, TextView descriptionText, Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideLayout = guideLayout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.actionButton = actionButton;
    }

    public static BannerBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate builds the view tree from R.layout.banner_base and returns its
        // binding. With attachToRoot true the tree is added to root; otherwise root only supplies
        // layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.banner_base, root, attachToRoot);
    }
}
