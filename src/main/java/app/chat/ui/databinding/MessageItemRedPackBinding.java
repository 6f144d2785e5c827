// Generated data binding of layout zyw: the views and variables that the code uses.
package app.chat.ui.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.message.item.model.MessageItem;

public abstract class MessageItemRedPackBinding extends ViewDataBinding {
    @Bindable
    protected MessageItem mItem;

    protected MessageItemRedPackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(MessageItem item);

    public MessageItem getItem() {
        return mItem;
    }
}
