package app.common.base;

import android.os.Bundle;

import app.common.activity.BaseActivity2;

/** The app's base activity: configures its window, then opens the fragment its intent names. */
public abstract class AppBaseActivity extends BaseActivity2 {

    public void configureWindow(Bundle savedInstanceState) {
    }

    public abstract void openFragmentFromIntent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureWindow(savedInstanceState);
        openFragmentFromIntent();
    }
}
