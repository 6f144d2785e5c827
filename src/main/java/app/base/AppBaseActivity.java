package app.base;

import androidx.appcompat.app.AppCompatActivity;

/** The app's base activity: a window mode and whether the page may be closed. */
public abstract class AppBaseActivity extends AppCompatActivity {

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
}
