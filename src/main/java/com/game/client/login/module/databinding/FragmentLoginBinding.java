// Generated data binding of layout fragment_login: the views and variables that the code uses.
package com.game.client.login.module.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_login, exposing its login controls as public final fields set once by the
 * constructor.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so callers get no narrower type.
     */
    public final View wxLoginView;
    public final Button walletLoginButton;
    public final CheckBox agreeCheckBox;
    public final Button warningButton;

    /**
     * Passes the observed-field count to ViewDataBinding and keeps the four views in the order
     * given.
     */
    protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, View wxLoginView, Button walletLoginButton, CheckBox agreeCheckBox, Button warningButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wxLoginView = wxLoginView;
        this.walletLoginButton = walletLoginButton;
        this.agreeCheckBox = agreeCheckBox;
        this.warningButton = warningButton;
    }
}
