// Generated data binding base of ContentFlowBinding: a label and a caption bound to a TextItem.
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.feature.console.main.state.text.TextItem;

/**
 * Holds the caption and label TextViews of its layout and a bindable TextItem; subclasses supply
 * setItem, and getItem returns the stored item, which stays null until set.
 */
public abstract class AwardInfo extends ViewDataBinding {
    public final TextView captionText;
    public final TextView labelText;

    @Bindable
    protected TextItem item;

    protected AwardInfo(Object _bindingComponent, View _root, int _localFieldCount, Flow contentFlow, TextView captionText,
            TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.captionText = captionText;
        this.labelText = labelText;
    }

    public abstract void setItem(TextItem item);

    public TextItem getItem() {
        return item;
    }
}
