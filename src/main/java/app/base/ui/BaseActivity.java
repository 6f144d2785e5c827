package app.base.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

/** The base of the app's activities, which act on the intent they are started with and can show a loading indicator over their content. */
public abstract class BaseActivity extends AppCompatActivity {

    private ProgressBar loadingView;

    public void handleIntent() {
    }

    public void showLoading(boolean show) {
        if (loadingView == null) {
            loadingView = new ProgressBar(this);
            ViewGroup content = findViewById(android.R.id.content);
            content.addView(loadingView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent();
    }
}
