// Generated data binding of layout frag_tin_lottery: the views and variables that the code uses.
package com.app.main.lottery.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class TurntableBinding extends ViewDataBinding {
    public final TurntableLayoutBinding turntableLayout;

    protected TurntableBinding(Object _bindingComponent, View _root, int _localFieldCount, TurntableLayoutBinding turntableLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.turntableLayout = turntableLayout;
    }
}
