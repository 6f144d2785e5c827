// Generated data binding of layout run_mine_red_awards_issued_dialog: the views and variables that the code uses.
package app.module.mine.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.dwkandroidrwd.hypctsoptic.R;

/**
 * Base type exposing two TextViews and a confirm button from the dialog layout; a concrete
 * subclass wires them from the inflated views.
 */
public abstract class RunMineRedAwardsIssuedDialogBinding extends ViewDataBinding {
    public final TextView tvIssuedTitle;
    public final TextView tvAwardsIssuedGoldTxt;
    public final Button confirmBtn;

    /**
     * Stores the views the subclass found; the fields are final, so they stay fixed for the
     * binding's life.
     */
    protected RunMineRedAwardsIssuedDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvIssuedTitle, TextView tvAwardsIssuedGoldTxt, Button confirmBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvIssuedTitle = tvIssuedTitle;
        this.tvAwardsIssuedGoldTxt = tvAwardsIssuedGoldTxt;
        this.confirmBtn = confirmBtn;
    }

    /**
     * Inflates R.layout.run_mine_red_awards_issued_dialog through DataBindingUtil, which builds
     * the binding class for that layout; attachToRoot decides whether the views join root.
     */
    public static RunMineRedAwardsIssuedDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.run_mine_red_awards_issued_dialog, root, attachToRoot);
    }
}
