// Generated data binding of layout ngm: the views and variables that the code uses.
package app.client.feature.news.databinding;

import android.view.View;
import android.widget.FrameLayout;
import app.ui.databinding.NewsTabViews;

public abstract class DetailBinding extends NewsTabViews {
    public final FrameLayout contentView;

    protected DetailBinding(Object _bindingComponent, View _root, int _localFieldCount, View placeholder, FrameLayout contentView) {
        super(_bindingComponent, _root, _localFieldCount, placeholder);
        this.contentView = contentView;
    }
}
