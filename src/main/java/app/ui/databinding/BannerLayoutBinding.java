// Generated data binding of layout banner_layout: the views and variables that the code uses.
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BannerLayoutBinding extends ViewDataBinding {
    public final FrameLayout bannerContainer;

    protected BannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bannerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
    }
}
