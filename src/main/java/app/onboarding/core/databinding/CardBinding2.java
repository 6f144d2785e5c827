// Generated data binding of layout card_binding2: the views and variables that the code uses.
package app.onboarding.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.dwkandroidrwd.hypctsoptic.R;

/**
 * Holds the content text view and the agree and disagree buttons of card_binding2, each set once
 * by the implementing constructor.
 */
public abstract class CardBinding2 extends ViewDataBinding {
    public final TextView tvContent;
    public final Button btnAgree;
    public final Button btnDisagree;

    protected CardBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, Button btnAgree, Button btnDisagree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.btnAgree = btnAgree;
        this.btnDisagree = btnDisagree;
    }

    /**
     * Inflates R.layout.card_binding2 through DataBindingUtil, which returns the implementing
     * binding for that layout; attachToRoot decides whether the new view is added to root.
     */
    public static CardBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.card_binding2, root, attachToRoot);
    }
}
