// Generated data binding of layout s2a: the views and variables that the code uses.
package app.ad.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the seven named views of the item built from s2a, among them a Lottie animation view, a
 * title and a description text. Each field is set once by the generated subclass and never
 * changes.
 */
public abstract class LottieItemBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final TextView descriptionText;
    public final TextView titleText;
    public final ImageView iconImage;
    public final FrameLayout container;
    public final View itemRoot;
    public final ImageView previewImage;

    /**
     * The views must arrive in this parameter order, which the subclass fills from slots 1 to 7.
     */
    protected LottieItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationView, TextView descriptionText, TextView titleText, ImageView iconImage, FrameLayout container, View itemRoot, ImageView previewImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.container = container;
        this.itemRoot = itemRoot;
        this.previewImage = previewImage;
    }
}
