/*
 * Abstract data-binding holder for a toolbar layout. A subclass maps the inflated views and passes
 * them to the constructor, which keeps them as public final fields for direct use.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseToolbarBinding extends ViewDataBinding {
    public static final int rootIndex = 0;
    public final ImageButton backButton;
    public final FrameLayout contentFrame;
    public final ImageView iconView;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The first TextView argument becomes titleText and the second becomes subtitleText, so
     * callers must keep this order.
     */
    public BaseToolbarBinding(Object obj, View view, int i, TextView textView, ImageButton imageButton, ImageView imageView, TextView textView2, FrameLayout frameLayout) {
        super(obj, view, i);
        this.titleText = textView;
        this.backButton = imageButton;
        this.iconView = imageView;
        this.subtitleText = textView2;
        this.contentFrame = frameLayout;
    }
}
