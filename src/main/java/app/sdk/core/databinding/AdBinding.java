// Generated data binding of layout ad_activity: the views and variables that the code uses.
package app.sdk.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AdBinding extends ViewDataBinding {
    public final FrameLayout bannerContainer;

    protected AdBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bannerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
    }
}
