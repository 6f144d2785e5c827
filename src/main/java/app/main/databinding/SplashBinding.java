// Generated data binding of layout activity_splash: the views and variables that the code uses.
package app.main.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class SplashBinding extends ViewDataBinding {
    public final ProgressBar splashProgress;
    public final TextView splashProgressTv;

    protected SplashBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar splashProgress, TextView splashProgressTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.splashProgress = splashProgress;
        this.splashProgressTv = splashProgressTv;
    }
}
