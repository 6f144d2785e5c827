// Generated data binding of layout nnq: the views and variables that the code uses.
package app.main.startup.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class StartupBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final AppCompatImageView logo;

    protected StartupBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, AppCompatImageView logo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.logo = logo;
    }
}
