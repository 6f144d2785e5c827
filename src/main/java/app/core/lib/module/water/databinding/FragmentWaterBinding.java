// Generated data binding of layout fragment_water: the views and variables that the code uses.
package app.core.lib.module.water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.feature.water.ui.main.databinding.WaterBinding;
import cn.dwkandroidrwd.hypctsoptic.R;
import com.mc.cpyr.running.common.widgets.TextToolbar;

/**
 * Abstract binding for layout fragment_water, extending WaterBinding. tvPercent is also passed to
 * the parent constructor, so both levels hold the same TextView.
 */
public abstract class FragmentWaterBinding extends WaterBinding {
    public final TextToolbar titleBar;
    public final TextView tvTip;
    public final View progressView;
    public final TextView tvPercent;
    public final TextView tvCount;
    public final Button btnDrink;
    public final RecyclerView recyclerView;
    public final FrameLayout adContainer;

    /**
     * The eight views come in the order the subclass reads slots 1 to 8. Swapping two arguments of
     * the same type, such as tvTip and tvPercent, would still compile but bind the wrong views.
     */
    protected FragmentWaterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextToolbar titleBar, TextView tvTip, View progressView, TextView tvPercent, TextView tvCount, Button btnDrink, RecyclerView recyclerView, FrameLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount, tvPercent);
        this.titleBar = titleBar;
        this.tvTip = tvTip;
        this.progressView = progressView;
        this.tvPercent = tvPercent;
        this.tvCount = tvCount;
        this.btnDrink = btnDrink;
        this.recyclerView = recyclerView;
        this.adContainer = adContainer;
    }

    /**
     * Inflates fragment_water through DataBindingUtil, which returns the generated binding for the
     * layout. attachToRoot controls whether the view is added to root.
     */
    public static FragmentWaterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_water, root, attachToRoot);
    }
}
