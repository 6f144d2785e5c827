package app.core.common.base.page.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** The app's base activity: loads the fragment it hosts when created, or skips the fragment setup. */
public abstract class AppBaseActivity extends AppCompatActivity {

    private boolean shouldLoad;

    public boolean getShouldLoad() {
        return shouldLoad;
    }

    public boolean loadFragment() {
        return false;
    }

    public void skipFragmentSetup() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldLoad = loadFragment();
        if (!shouldLoad) {
            skipFragmentSetup();
        }
    }
}
