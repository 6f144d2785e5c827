// Generated data binding of layout open_red_packet: the views and variables that the code uses.
package com.feature.core.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.dwkandroidrwd.hypctsoptic.R;

/**
 * Base binding for the open_red_packet layout: a subclass passes in the views it found, and each
 * lands in one public final field that code reads directly.
 */
public abstract class OpenRedPacketBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView bgImage;
    public final TextView labelText;
    public final ImageView openImage;
    public final ImageView cancelButton;

    /**
     * _localFieldCount, the number of observable fields the binding watches, goes straight to
     * ViewDataBinding; the five views are stored as given.
     */
    protected OpenRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImageView bgImage, TextView labelText, ImageView openImage, ImageView cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.bgImage = bgImage;
        this.labelText = labelText;
        this.openImage = openImage;
        this.cancelButton = cancelButton;
    }

    /**
     * DataBindingUtil builds the binding class for R.layout.open_red_packet; with attachToRoot
     * false the caller must add the returned root itself.
     */
    public static OpenRedPacketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.open_red_packet, root, attachToRoot);
    }
}
