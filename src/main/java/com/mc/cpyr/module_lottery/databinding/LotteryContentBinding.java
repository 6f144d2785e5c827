// Generated data binding of layout lottery_content: the views and variables that the code uses.
package com.mc.cpyr.module_lottery.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.app.main.lottery.databinding.TurntableLayoutBinding;
import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView;

/**
 * Holds the lottery content views that have ids. The start button is not a field here because the
 * constructor passes it to the TurntableLayoutBinding parent.
 */
public abstract class LotteryContentBinding extends TurntableLayoutBinding {
    public final TextView freeCountText;
    public final ResidueDegreeView residueDegreeView;
    public final View dialView;
    public final View guideView;
    public final RecyclerView taskList;
    public final FrameLayout adContainer;

    /**
     * The parameter order must match the slots that LotteryContentBindingImpl reads from its
     * bindings array: the start button from slot 1, then slots 2 to 7 in field order.
     */
    protected LotteryContentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button startButton, TextView freeCountText, ResidueDegreeView residueDegreeView, View dialView, View guideView, RecyclerView taskList, FrameLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount, startButton);
        this.freeCountText = freeCountText;
        this.residueDegreeView = residueDegreeView;
        this.dialView = dialView;
        this.guideView = guideView;
        this.taskList = taskList;
        this.adContainer = adContainer;
    }
}
