package core.base.ui.page.activity.common;

import android.os.Bundle;

import app.base.ui.page.common.activity.HostActivity;

/** The base of the main page activity: sets up its views when created. */
public abstract class BaseActivity extends HostActivity {

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }
}
