package core.ui;

import androidx.appcompat.app.AppCompatActivity;

/** The base of the app's activities. */
public abstract class BaseActivity2 extends AppCompatActivity {
}
