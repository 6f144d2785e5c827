// Generated data binding of layout n71: the views and variables that the code uses.
package app.core.common.module.sleep.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mc.cpyr.running.common.widgets.TextToolbar;

public abstract class SleepHistoryBinding extends ViewDataBinding {
    public final TextToolbar toolbar;
    public final RecyclerView recyclerView;

    protected SleepHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextToolbar toolbar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }
}
