package base.ui.page;

import androidx.appcompat.app.AppCompatActivity;

/** The base of the app's page activities, typed by their binding, view model and arguments. */
public abstract class BaseActivity2<B, VM, A> extends AppCompatActivity {
}
