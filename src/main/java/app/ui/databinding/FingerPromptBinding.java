// Generated data binding of layout finger_prompt: the views and variables that the code uses.
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.dwkandroidrwd.hypctsoptic.R;

/**
 * Abstract binding of finger_prompt that holds final references to its six views. The concrete
 * class resolves them once at construction, and nothing reassigns them later.
 */
public abstract class FingerPromptBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView promptText;
    public final Button primaryButton;
    public final Button secondaryButton;

    protected FingerPromptBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImageView iconImage, TextView titleText, TextView promptText, Button primaryButton, Button secondaryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.promptText = promptText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    /**
     * Inflates finger_prompt through DataBindingUtil, which returns the binding class registered
     * for that layout. attachToRoot has the same meaning as for LayoutInflater, and root may be
     * null when the view is not attached yet.
     */
    public static FingerPromptBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.finger_prompt, root, attachToRoot);
    }
}
