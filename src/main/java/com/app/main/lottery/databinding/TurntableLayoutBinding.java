// Generated data binding of layout lottery_content: the views and variables that the code uses.
package com.app.main.lottery.databinding;

import android.view.View;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;

public abstract class TurntableLayoutBinding extends ViewDataBinding {
    public final Button startButton;

    protected TurntableLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Button startButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startButton = startButton;
    }
}
