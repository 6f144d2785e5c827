package app.common.ui.page.base.fragment;

import androidx.appcompat.app.AppCompatActivity;

/** The app's base activity, which its pages may close. */
public abstract class AppBaseActivity extends AppCompatActivity implements RecentsHost {

    @Override
    public void finishHost() {
        finish();
    }
}
