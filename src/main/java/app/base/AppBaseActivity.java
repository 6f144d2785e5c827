package app.base;

import android.os.Bundle;

import app.common.ui.page.base.fragment.RecentsHost;
import base.ui.page.BaseActivity2;

/** The app's base activity: sets up its views, itself, its window and the fragment it hosts when created; a window mode, whether the page may be closed, and closing by its pages. */
public abstract class AppBaseActivity extends BaseActivity2<Object, Object, Object> implements RecentsHost {

    private boolean shouldLoad;

    public int getWindowMode() {
        return 0;
    }

    public boolean isCloseable() {
        return true;
    }

    public void setCloseable(boolean closeable) {
    }

    public void dispatchFragmentEvent() {
    }

    public boolean getShouldLoad() {
        return shouldLoad;
    }

    public boolean loadFragment() {
        return false;
    }

    public void skipFragmentSetup() {
    }

    public void initView() {
    }

    public void setupActivity(Bundle savedInstanceState) {
    }

    public void configureWindow(Bundle savedInstanceState) {
    }

    public void openFragmentFromIntent() {
    }

    public void onCreate() {
    }

    @Override
    public void finishHost() {
        finish();
    }

    public void finishKotlin() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        setupActivity(savedInstanceState);
        configureWindow(savedInstanceState);
        openFragmentFromIntent();
        shouldLoad = loadFragment();
        if (!shouldLoad) {
            skipFragmentSetup();
        }
        onCreate();
    }
}
