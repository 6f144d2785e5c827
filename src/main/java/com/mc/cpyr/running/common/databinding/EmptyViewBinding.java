// Generated data binding of layout c00: the views and variables that the code uses.
package com.mc.cpyr.running.common.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of layout c00 that have ids. There is no bindable variable, only view references
 * fixed at construction.
 */
public abstract class EmptyViewBinding extends ViewDataBinding {
    public final View loading;
    public final Group contentGroup;
    public final ImageView icon;
    public final TextView tips;
    public final Button btn;

    /**
     * The subclass must pass the views in this parameter order, and the local field count goes to
     * ViewDataBinding unchanged.
     */
    protected EmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount, View loading, Group contentGroup, ImageView icon, TextView tips, Button btn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loading = loading;
        this.contentGroup = contentGroup;
        this.icon = icon;
        this.tips = tips;
        this.btn = btn;
    }
}
