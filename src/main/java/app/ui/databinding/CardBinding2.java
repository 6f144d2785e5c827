// Generated data binding of layout zak: the views and variables that the code uses.
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes eight views of layout zak as public final fields, assigned once in the constructor;
 * CardBinding2Impl fills them from slots 1 to 8 in the same order.
 */
public abstract class CardBinding2 extends ViewDataBinding {
    public final TextView summaryText;
    public final ImageView coverImage;
    /**
     * dividerView and clickView are typed as plain View, so any view type can fill them.
     */
    public final View dividerView;
    public final TextView authorText;
    public final TextView labelText;
    public final ImageView sourceImage;
    public final TextView likeButton;
    public final View clickView;

    /**
     * Argument order matters: several parameters share a type, so a swap would compile yet bind
     * the wrong view.
     */
    protected CardBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView summaryText, ImageView coverImage, View dividerView, TextView authorText, TextView labelText, ImageView sourceImage, TextView likeButton, View clickView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.summaryText = summaryText;
        this.coverImage = coverImage;
        this.dividerView = dividerView;
        this.authorText = authorText;
        this.labelText = labelText;
        this.sourceImage = sourceImage;
        this.likeButton = likeButton;
        this.clickView = clickView;
    }
}
