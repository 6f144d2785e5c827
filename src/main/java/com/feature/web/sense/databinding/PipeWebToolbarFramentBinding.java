// Generated data binding of layout pipe_web_toolbar_frament: the views and variables that the code uses.
package com.feature.web.sense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.dwkandroidrwd.hypctsoptic.R;

/**
 * Base binding for pipe_web_toolbar_frament, whose one exposed view is its toolbar.
 */
public abstract class PipeWebToolbarFramentBinding extends ViewDataBinding {
    public final Toolbar toolbar;

    /**
     * Passes the observed-field count to ViewDataBinding and stores the toolbar as the subclass
     * found it.
     */
    protected PipeWebToolbarFramentBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    /**
     * Builds the binding for R.layout.pipe_web_toolbar_frament through DataBindingUtil;
     * attachToRoot false leaves adding the root to the caller.
     */
    public static PipeWebToolbarFramentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.pipe_web_toolbar_frament, root, attachToRoot);
    }
}
