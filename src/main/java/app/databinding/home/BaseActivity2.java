// Generated data binding base of RecyclerPageAltBindingImpl: its constructor takes the layout's views; the code reads none of them.
package app.databinding.home;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class BaseActivity2 extends ViewDataBinding {

    protected BaseActivity2(Object _bindingComponent, View _root, int _localFieldCount, View emptyView,
            RecyclerView recyclerView, AutoInsetView insetView, TextToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
