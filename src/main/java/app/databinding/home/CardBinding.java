// Generated data binding base of DetailPageBindingImpl: its constructor takes the layout's views; the code reads none of them.
package app.databinding.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

/**
 * This base keeps none of its layout's views, so code sees only what ViewDataBinding itself
 * offers.
 */
public abstract class CardBinding extends ViewDataBinding {

    /**
     * Takes thirteen views, from adContainer to tipText, in the order the subclass passes them,
     * and stores none of them in a field.
     */
    protected CardBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer,
            AutoInsetView insetView, AppCompatTextView titleText, TextToolbar toolbar, ConstraintLayout headerLayout,
            AppCompatImageView iconImage, RecyclerView recyclerView, AppCompatTextView countText,
            AppCompatTextView totalText, ProgressBar progressBar, AppCompatButton actionButton,
            ConstraintLayout contentLayout, AppCompatTextView tipText) {
        // Only the component, the root and the local field count reach the super constructor.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
