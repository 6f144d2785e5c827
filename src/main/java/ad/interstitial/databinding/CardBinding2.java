// Generated data binding of layout interstitial_card: the views and variables that the code uses.
package ad.interstitial.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding2 extends ViewDataBinding {
    public final View adView;

    protected CardBinding2(Object _bindingComponent, View _root, int _localFieldCount, View adView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
    }
}
