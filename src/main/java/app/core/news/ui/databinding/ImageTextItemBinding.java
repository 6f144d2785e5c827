// Generated data binding of layout b5t: the views and variables that the code uses.
package app.core.news.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextItemBinding extends ViewDataBinding {
    public final TextView summaryView;
    public final TextView urlView;
    public final ImageView imageView;

    protected ImageTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView summaryView, TextView urlView, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.summaryView = summaryView;
        this.urlView = urlView;
        this.imageView = imageView;
    }
}
