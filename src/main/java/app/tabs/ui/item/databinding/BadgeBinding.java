// Generated data binding of layout q60: the views and variables that the code uses.
package app.tabs.ui.item.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the four views of layout q60. The constructor takes them in the order icon, title,
 * badgeDot, badgeCount, and the final fields keep them for the binding's life.
 */
public abstract class BadgeBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView title;
    public final View badgeDot;
    public final TextView badgeCount;

    protected BadgeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView title, View badgeDot, TextView badgeCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.badgeDot = badgeDot;
        this.badgeCount = badgeCount;
    }
}
