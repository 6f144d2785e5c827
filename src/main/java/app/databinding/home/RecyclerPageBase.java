// Generated data binding base of RecyclerPageBindingImpl: its constructor takes the layout's views; the code reads none of them.
package app.databinding.home;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class RecyclerPageBase extends ViewDataBinding {

    protected RecyclerPageBase(Object _bindingComponent, View _root, int _localFieldCount, View emptyView,
            RecyclerView recyclerView, AutoInsetView insetView, TextToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
