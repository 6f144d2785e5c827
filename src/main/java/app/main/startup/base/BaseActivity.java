package app.main.startup.base;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

/** The base of the startup activity, which keeps a container for the banner ad. */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract ViewGroup getBannerContainer();
}
