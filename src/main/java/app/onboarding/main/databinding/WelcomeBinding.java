// Generated data binding of layout welcome: the views and variables that the code uses.
package app.onboarding.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.onboarding.confirm.PolicyLinkViewModel;
import cn.dwkandroidrwd.hypctsoptic.R;

/**
 * Exposes the welcome layout's content text, entry list and two buttons as fields. It also holds
 * one bindable PolicyLinkViewModel, which only the subclass's setViewModel writes.
 */
public abstract class WelcomeBinding extends ViewDataBinding {
    public final TextView contentText;
    public final RecyclerView entryList;
    public final Button positiveButton;
    public final Button negativeButton;

    @Bindable
    protected PolicyLinkViewModel mViewModel;

    /**
     * The views come from the implementing constructor, each stored in its own field; no view is
     * looked up here.
     */
    protected WelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentText, RecyclerView entryList, Button positiveButton, Button negativeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.entryList = entryList;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    public abstract void setViewModel(PolicyLinkViewModel viewModel);

    public PolicyLinkViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates R.layout.welcome through DataBindingUtil, which hands back the implementing
     * binding; attachToRoot decides whether the view joins root.
     */
    public static WelcomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.welcome, root, attachToRoot);
    }
}
