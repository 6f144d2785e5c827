package app.common.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The activity that hosts the app's view-model fragments. */
public abstract class BaseActivity2 extends AppCompatActivity {
}
