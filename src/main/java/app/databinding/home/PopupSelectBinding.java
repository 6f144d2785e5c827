/*
 * Abstract binding for a popup layout that keeps its container, title, confirm button and toolbar.
 * It also declares an item slot of type SleepViewModel, which a subclass must fill by implementing
 * setItem.
 */
package app.databinding.home;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.sleep.observer.SleepViewModel;

public abstract class PopupSelectBinding extends ViewDataBinding  {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Four of the ten views are stored. icon, subtitle, autoInsetTop, closeButton, description and
     * hintText are passed in and dropped.
     */
    public PopupSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container, androidx.appcompat.widget.AppCompatImageView icon, androidx.appcompat.widget.AppCompatTextView subtitle, androidx.appcompat.widget.AppCompatTextView titleText, com.tz.gg.pipe.view.AutoInsetView autoInsetTop, androidx.appcompat.widget.AppCompatImageView closeButton, androidx.appcompat.widget.AppCompatButton confirmButton, androidx.appcompat.widget.AppCompatTextView description, androidx.appcompat.widget.AppCompatTextView hintText, com.mc.cpyr.running.common.widgets.TextToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.confirmButton = confirmButton;
        this.toolbar = toolbar;
    }

    public final com.mc.cpyr.running.common.widgets.TextToolbar toolbar;
    public final android.widget.FrameLayout container;
    public final androidx.appcompat.widget.AppCompatButton confirmButton;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    /**
     * Abstract, so each concrete subclass decides how a new SleepViewModel reaches the views. The
     * item field below is public and not final, so it can also be written directly without going
     * through setItem.
     */
    public abstract void setItem(SleepViewModel item);
    public SleepViewModel item;
}
