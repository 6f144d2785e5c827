package app.core.lib.mvvm.base.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** The app's base activity: sets up its views, then itself, when created. */
public abstract class AppBaseActivity extends AppCompatActivity {

    public abstract void initView();

    public abstract void setupActivity(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        setupActivity(savedInstanceState);
    }
}
