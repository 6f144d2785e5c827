// Generated data binding of layout ji3: the views and variables that the code uses.
package app.game.core.phrase.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mc.cpyr.running.common.widgets.CommonToolbar;

/**
 * Exposes eleven views of layout ji3 as public final fields, set once by a subclass through the
 * constructor.
 */
public abstract class FragmentPhraseBinding extends ViewDataBinding {
    public final CommonToolbar toolbar;
    public final RecyclerView recyclerView;
    public final RecyclerView wordRecyclerView;
    public final TextView totalText;
    public final TextView remainingText;
    public final TextView errorText;
    public final FrameLayout flyContainer;
    /**
     * flySource and targetHolder are typed only as View, so anything beyond View methods needs a
     * cast.
     */
    public final View flySource;
    public final View targetHolder;
    public final Button confirmButton;
    public final FrameLayout adContainer;

    /**
     * Views are taken by position, without checks. Three TextViews, two RecyclerViews, two
     * FrameLayouts and two plain Views share types, so passing any pair in swapped order compiles
     * but assigns the wrong fields.
     */
    protected FragmentPhraseBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonToolbar toolbar, RecyclerView recyclerView, RecyclerView wordRecyclerView, TextView totalText, TextView remainingText, TextView errorText, FrameLayout flyContainer, View flySource, View targetHolder, Button confirmButton, FrameLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.wordRecyclerView = wordRecyclerView;
        this.totalText = totalText;
        this.remainingText = remainingText;
        this.errorText = errorText;
        this.flyContainer = flyContainer;
        this.flySource = flySource;
        this.targetHolder = targetHolder;
        this.confirmButton = confirmButton;
        this.adContainer = adContainer;
    }
}
