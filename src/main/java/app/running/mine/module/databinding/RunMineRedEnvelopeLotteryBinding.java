// Generated data binding of layout run_mine_red_envelope_lottery: the views and variables that the code uses.
package app.running.mine.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.dwkandroidrwd.hypctsoptic.R;

/**
 * Exposes the close image and title text of run_mine_red_envelope_lottery as final public fields,
 * filled once by the implementing constructor.
 */
public abstract class RunMineRedEnvelopeLotteryBinding extends ViewDataBinding {
    public final ImageView redLotteryClose;
    public final TextView tvRedLotteryTitle;

    /**
     * Passes the root and field count to ViewDataBinding, then stores each view in its matching
     * field.
     */
    protected RunMineRedEnvelopeLotteryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView redLotteryClose, TextView tvRedLotteryTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.redLotteryClose = redLotteryClose;
        this.tvRedLotteryTitle = tvRedLotteryTitle;
    }

    /**
     * Goes through DataBindingUtil with R.layout.run_mine_red_envelope_lottery and gets back the
     * implementing binding. With attachToRoot false, the view is only inflated against root's
     * layout params.
     */
    public static RunMineRedEnvelopeLotteryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.run_mine_red_envelope_lottery, root, attachToRoot);
    }
}
