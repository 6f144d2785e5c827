/*
 * Abstract data-binding base for a layout with one button, one image view and two text views. The
 * constructor passes the component, root and observed-field count to ViewDataBinding and keeps the
 * four views, which a subclass supplies.
 */
package app.databinding.home;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseBinding extends ViewDataBinding {
    public final AppCompatButton confirmButton;
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleView,messageView;

    /**
     * Views arrive already looked up by the subclass and are only stored here, so each public
     * field holds whatever was passed in, null included.
     */
    public DialogBaseBinding(Object component,
                             View root,int localFieldCount,
                             AppCompatButton confirmButton,
                             AppCompatImageView iconView,
                             AppCompatTextView titleView,
                             AppCompatTextView messageView){

        super(component, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.iconView =iconView;
        this.titleView = titleView;
        this.messageView = messageView;
    }



}
