/*
 * Base binding for a list page. A generated subclass passes in a divider, a RecyclerView, an inset
 * view and a toolbar. Only the list and the toolbar are stored.
 */
package app.databinding.home;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

// Auto-generated binding for list layout
public abstract class ListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final TextToolbar toolbar;
    public static final int rootIndex = 0;

    /**
     * The RecyclerView argument becomes recyclerView and the toolbar becomes toolbar; the order
     * must match what the subclass passes from its slot array.
     */
    public ListBinding(Object component, View root, int state,
            View divider,
            RecyclerView list,
            AutoInsetView inset,
            TextToolbar toolbar) {
        super(component, root, state);
        this.recyclerView = list;
        this.toolbar = toolbar;
    }
}
