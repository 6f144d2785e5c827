// Generated data binding of layout fragment_popularity: the views and variables that the code uses.
package app.chat.module.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Abstract binding of layout fragment_popularity; subclasses pass its seven id views to the
 * constructor.
 */
public abstract class RecyclerPageBase extends ViewDataBinding {
    /**
     * The fields are set once in the constructor and never reassigned, so callers reach the views
     * directly instead of through findViewById.
     */
    public final TextView zeroView;
    public final LottieAnimationView animationView;
    public final ImageView closeButton;
    public final TextView countText;
    public final TextView descText;
    public final ImageView watchAdIcon;
    public final Button watchAdButton;

    /**
     * _localFieldCount is how many observable fields the binding watches; RecyclerPageBaseImpl
     * passes 0.
     */
    protected RecyclerPageBase(Object _bindingComponent, View _root, int _localFieldCount, TextView zeroView, LottieAnimationView animationView, ImageView closeButton, TextView countText, TextView descText, ImageView watchAdIcon, Button watchAdButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.zeroView = zeroView;
        this.animationView = animationView;
        this.closeButton = closeButton;
        this.countText = countText;
        this.descText = descText;
        this.watchAdIcon = watchAdIcon;
        this.watchAdButton = watchAdButton;
    }
}
