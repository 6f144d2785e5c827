// Generated data binding of layout x0n: the views and variables that the code uses.
package app.core.common.water.history.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mc.cpyr.running.common.widgets.TextToolbar;

public abstract class FragmentWaterHistoryBinding extends ViewDataBinding {
    public final TextToolbar titleBar;
    public final RecyclerView recyclerView;

    protected FragmentWaterHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextToolbar titleBar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
    }
}
