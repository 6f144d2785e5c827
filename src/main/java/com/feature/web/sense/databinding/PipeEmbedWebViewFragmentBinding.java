// Generated data binding of layout pipe_embed_web_view_fragment: the views and variables that the code uses.
package com.feature.web.sense.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.dwkandroidrwd.hypctsoptic.R;

/**
 * Base binding for pipe_embed_web_view_fragment, exposing its toolbar and its container frame as
 * public final fields set once by the constructor.
 */
public abstract class PipeEmbedWebViewFragmentBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final FrameLayout container;

    /**
     * The observed-field count goes to ViewDataBinding; toolbar and container are stored as the
     * subclass found them.
     */
    protected PipeEmbedWebViewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.container = container;
    }

    /**
     * DataBindingUtil builds the binding class for this layout id; with attachToRoot false the
     * returned root is not yet added to root.
     */
    public static PipeEmbedWebViewFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.pipe_embed_web_view_fragment, root, attachToRoot);
    }
}
