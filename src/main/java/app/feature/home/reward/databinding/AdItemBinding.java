// Generated data binding of layout jiz: the views and variables that the code uses.
package app.feature.home.reward.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class AdItemBinding extends ViewDataBinding {
    public final ImageView ivCheck;
    public final TextView tvMoney;
    public final TextView tvCoins;

    protected AdItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCheck, TextView tvMoney, TextView tvCoins) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.tvMoney = tvMoney;
        this.tvCoins = tvCoins;
    }
}
