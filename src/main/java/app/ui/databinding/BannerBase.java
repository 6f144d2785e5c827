// Generated data binding of layout k6b: the views and variables that the code uses.
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class BannerBase extends ViewDataBinding {
    public final TextView titleView;
    public final ImageView imageView;
    public final TextView summaryView;

    protected BannerBase(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, ImageView imageView, TextView summaryView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.imageView = imageView;
        this.summaryView = summaryView;
    }
}
