// Generated data binding of layout xtb: the views and variables that the code uses.
package app.running.module.purse.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingUtil;
import app.purse.databinding.BalanceLayoutBinding;
import cn.dwkandroidrwd.hypctsoptic.R;

/**
 * The parent class has the same simple name in another package, hence the full name; balanceLayout
 * is handed up to it, and this class adds the top ad container and the included content binding.
 */
public abstract class FragmentPurseBinding extends app.purse.databinding.FragmentPurseBinding {
    public final FrameLayout flTopAd;
    public final PurseContentBinding layoutContent;

    /**
     * balanceLayout comes first because it belongs to the parent's constructor.
     */
    protected FragmentPurseBinding(Object _bindingComponent, View _root, int _localFieldCount, BalanceLayoutBinding balanceLayout, FrameLayout flTopAd, PurseContentBinding layoutContent) {
        super(_bindingComponent, _root, _localFieldCount, balanceLayout);
        this.flTopAd = flTopAd;
        this.layoutContent = layoutContent;
    }

    public static FragmentPurseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates layout xtb, which must be the layout this binding was built for, or the
        // returned binding does not match this type.
        return DataBindingUtil.inflate(inflater, R.layout.xtb, root, attachToRoot);
    }
}
