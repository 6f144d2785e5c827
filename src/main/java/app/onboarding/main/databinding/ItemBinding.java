// Generated data binding of layout item: the views and variables that the code uses.
package app.onboarding.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.onboarding.confirm.LinkSpec;
import cn.dwkandroidrwd.hypctsoptic.R;

/**
 * Carries one bindable LinkSpec item and no view fields. The item is read back through getItem and
 * written only through the subclass's setItem.
 */
public abstract class ItemBinding extends ViewDataBinding {
    @Bindable
    protected LinkSpec mItem;

    protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(LinkSpec item);

    /**
     * Returns whatever setItem last stored, or null before the first call.
     */
    public LinkSpec getItem() {
        return mItem;
    }

    /**
     * Inflates R.layout.item via DataBindingUtil, which yields the implementing binding.
     */
    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item, root, attachToRoot);
    }
}
