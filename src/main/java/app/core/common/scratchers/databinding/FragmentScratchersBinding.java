// Generated data binding of layout z5x: the views and variables that the code uses.
package app.core.common.scratchers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingUtil;
import app.scratch.databinding.ScratchersBinding;
import cn.dwkandroidrwd.hypctsoptic.R;
import com.mc.cpyr.running.common.widgets.CommonToolbar;

/**
 * Abstract binding for layout z5x. It extends ScratchersBinding and exposes the root layout, the
 * toolbar and the included scratch card as public final fields, which are set once in the
 * constructor.
 */
public abstract class FragmentScratchersBinding extends ScratchersBinding {
    public final LinearLayout rootLayout;
    public final CommonToolbar toolbar;
    public final ScratchCardBinding scratchCard;

    /**
     * scratchCard goes both to the ScratchersBinding constructor and to this class's own field, so
     * both levels hold the same included card binding.
     */
    protected FragmentScratchersBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, CommonToolbar toolbar, ScratchCardBinding scratchCard) {
        super(_bindingComponent, _root, _localFieldCount, scratchCard);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.scratchCard = scratchCard;
    }

    /**
     * Inflates layout z5x through DataBindingUtil, which returns the binding generated for that
     * layout. attachToRoot decides whether the new view is added to root.
     */
    public static FragmentScratchersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.z5x, root, attachToRoot);
    }
}
