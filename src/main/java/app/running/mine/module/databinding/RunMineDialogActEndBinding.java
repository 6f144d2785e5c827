// Generated data binding of layout run_mine_dialog_act_end: the views and variables that the code uses.
package app.running.mine.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.dwkandroidrwd.hypctsoptic.R;

/**
 * Exposes the close image, the actEndGoldTv text view and the action button of
 * run_mine_dialog_act_end as final fields, set once by the implementing constructor.
 */
public abstract class RunMineDialogActEndBinding extends ViewDataBinding {
    public final ImageView actEndClose;
    public final TextView actEndGoldTv;
    public final Button actEndBtn;

    /**
     * Each view argument lands in the field of the same name, while the base class keeps the root
     * and the local field count.
     */
    protected RunMineDialogActEndBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView actEndClose, TextView actEndGoldTv, Button actEndBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actEndClose = actEndClose;
        this.actEndGoldTv = actEndGoldTv;
        this.actEndBtn = actEndBtn;
    }

    /**
     * Inflates R.layout.run_mine_dialog_act_end via DataBindingUtil, which returns the
     * implementing binding; attachToRoot controls whether the new view joins root.
     */
    public static RunMineDialogActEndBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.run_mine_dialog_act_end, root, attachToRoot);
    }
}
