package core.base.app.kit.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** The base of activities that act on the intent they are started with. */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract void handleIntent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent();
    }
}
