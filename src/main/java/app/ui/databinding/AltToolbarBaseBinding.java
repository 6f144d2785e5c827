// Generated data binding base of ToolbarAltBinding: its constructor takes the layout's views; the code reads none of them.
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleButton;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AltToolbarBaseBinding extends ViewDataBinding {

    protected AltToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton backButton,
            ImageView closeImage, FontScaleButton actionButton, FrameLayout toolbarLayout, FontScaleTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
