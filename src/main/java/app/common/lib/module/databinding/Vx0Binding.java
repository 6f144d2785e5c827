// Generated data binding of layout vx0: the views and variables that the code uses.
package app.common.lib.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.dwkandroidrwd.hypctsoptic.R;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

/**
 * Holds the vx0 layout's two TextViews, a CashProgressLayout, a plain View, a Button and an
 * ImageView, all final and set once by the constructor.
 */
public abstract class Vx0Binding extends ViewDataBinding {
    public final TextView tvMoney;
    public final TextView tvRemain;
    public final CashProgressLayout cashProgress;
    public final View closeButton;
    public final Button btnAction;
    public final ImageView btnClose;

    /**
     * Subclasses must pass the views in exactly this order; closeButton is typed as a plain View
     * and btnClose as an ImageView.
     */
    protected Vx0Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMoney, TextView tvRemain, CashProgressLayout cashProgress, View closeButton, Button btnAction, ImageView btnClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMoney = tvMoney;
        this.tvRemain = tvRemain;
        this.cashProgress = cashProgress;
        this.closeButton = closeButton;
        this.btnAction = btnAction;
        this.btnClose = btnClose;
    }

    public static Vx0Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.vx0 via DataBindingUtil. attachToRoot decides whether the tree is
        // added to root or root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.vx0, root, attachToRoot);
    }
}
