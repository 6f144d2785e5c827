package app.base.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** The app's base activity: sets up its views when created. */
public abstract class AppBaseActivity extends AppCompatActivity {

    public abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }
}
