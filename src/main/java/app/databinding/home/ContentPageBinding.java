/*
 * Declares the view fields and the GetUpEarlyViewModel slot for a content page, for a generated
 * subclass to fill. The subclass looks up each view and passes it to the constructor in a fixed
 * order. The constructor stores the container, title, back button, next button and toolbar in
 * final fields. The model is supplied later through the abstract setViewModel.
 */
package app.databinding.home;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

import app.signin.getupearly.GetUpEarlyViewModel;

public abstract class ContentPageBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final AppCompatTextView titleText;
    public final AppCompatImageView backIcon;
    public final AppCompatButton actionButton;
    public final TextToolbar toolbar;
    public static final int rootIndex = 0;

    /**
     * Left null by this class; only a subclass's setViewModel or other outside code gives it a
     * value.
     */
    public GetUpEarlyViewModel viewModel;

    /**
     * Callers must pass views in exactly this order: the title parameter becomes titleText,
     * backButton becomes backIcon and nextButton becomes actionButton, so swapping two arguments
     * of the same type compiles but binds the wrong view.
     */
    public ContentPageBinding(Object component, View root, int state,
            FrameLayout container,
            AppCompatTextView subtitle,
            AppCompatTextView title,
            AutoInsetView inset,
            AppCompatImageView bgImage,
            AppCompatImageView logo,
            AppCompatImageView backButton,
            AppCompatButton nextButton,
            AppCompatTextView countdown,
            AppCompatTextView plainText,
            TextToolbar toolbar,
            AppCompatTextView description) {
        super(component, root, state);
        this.container = container;
        this.titleText = title;
        this.backIcon = backButton;
        this.actionButton = nextButton;
        this.toolbar = toolbar;
    }

    /**
     * Abstract, so each generated subclass decides how a new model reaches the views.
     */
    public abstract void setViewModel(GetUpEarlyViewModel viewModel);
}
