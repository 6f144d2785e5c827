package app.base.ui.page.common.activity;

import androidx.appcompat.app.AppCompatActivity;

/** An activity that hosts the tab pages. */
public abstract class HostActivity extends AppCompatActivity {
}
