package app.framework.base;

import android.os.Bundle;

import core.ui.BaseActivity2;

/** The app's base activity: sets up its views when created. */
public abstract class AppBaseActivity extends BaseActivity2 {

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }
}
