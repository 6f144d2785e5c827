// Generated data binding of layout bz0: the views and variables that the code uses.
package app.core.news.ui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView summaryView;
    public final TextView urlView;

    protected TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView summaryView, TextView urlView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.summaryView = summaryView;
        this.urlView = urlView;
    }
}
