// Generated data binding of layout fk_: the views and variables that the code uses.
package app.main.base.common.ui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the text toolbar layout as fields, so code reaches them without looking up
 * ids.
 */
public abstract class TextToolbarBinding extends ViewDataBinding {
    public final ConstraintLayout toolbarLayout;
    public final TextView backView;
    public final TextView centerView;
    public final TextView menuView;

    /**
     * Each view comes from the subclass's constructor; _localFieldCount goes to ViewDataBinding as
     * the number of observed local fields.
     */
    protected TextToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout toolbarLayout, TextView backView, TextView centerView, TextView menuView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.backView = backView;
        this.centerView = centerView;
        this.menuView = menuView;
    }
}
