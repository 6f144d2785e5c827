// Generated data binding base of FontScaleTextBinding: its constructor takes the layout's views; the code reads none of them.
package app.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding extends ViewDataBinding {

    protected TextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FontScaleTextView summaryText,
            FontScaleTextView subtitleText, FontScaleTextView titleText, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
