// Generated data binding of layout splash: the views and variables that the code uses.
package app.comment.data.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.dwkandroidrwd.hypctsoptic.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Gives the splash layout's Lottie animation view and its two text views as final fields.
 */
public abstract class SplashBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final TextView descriptionText;
    public final TextView valueText;

    /**
     * Arguments must come in this order: animation view, description text, value text.
     */
    protected SplashBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationView, TextView descriptionText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.descriptionText = descriptionText;
        this.valueText = valueText;
    }

    public static SplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil to inflate R.layout.splash and return the binding; the new views
        // join root only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.splash, root, attachToRoot);
    }
}
