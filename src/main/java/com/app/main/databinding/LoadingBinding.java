// Generated data binding of layout wur: the views and variables that the code uses.
package com.app.main.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.running.common.widgets.EmptyView;

public abstract class LoadingBinding extends ViewDataBinding {
    public final EmptyView mainEmpty;

    protected LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyView mainEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainEmpty = mainEmpty;
    }
}
