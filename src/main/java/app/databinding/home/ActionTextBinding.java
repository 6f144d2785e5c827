/*
 * Declares an abstract data binding that exposes the title, subtitle, description and action views
 * of an inflated layout as public final fields, assigned once in the constructor. The static
 * inflate method asks DataBindingUtil to inflate the layout and returns the result typed as this
 * class.
 */
package app.databinding.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dwkandroidrwd.hypctsoptic.R;

public abstract class ActionTextBinding extends ViewDataBinding  {
    public static final int DEFAULT_VALUE = 0;

    public ActionTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView backButton, androidx.appcompat.widget.AppCompatTextView label, androidx.appcompat.widget.AppCompatTextView title, androidx.appcompat.widget.AppCompatTextView subtitle, androidx.appcompat.widget.AppCompatTextView description, androidx.appcompat.widget.AppCompatButton action, androidx.constraintlayout.widget.ConstraintLayout contentWrapper, androidx.appcompat.widget.AppCompatTextView emptyText) {
        // The superclass call must come first, recording the root view and the count of observed
        // local fields before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = title;
        this.subtitleText = subtitle;
        this.descriptionText = description;
        this.actionButton = action;
    }
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView descriptionText;

    /**
     * With attachToRoot true the inflated view is added to root; otherwise root only supplies
     * layout parameters.
     */
    public static ActionTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sleep_result, root, attachToRoot);
    }
}
