package app.ui.swipeback;

import androidx.appcompat.app.AppCompatActivity;

/** An activity that can be swiped away; it runs its exit animation when it finishes. */
public abstract class BaseSwipeActivity extends AppCompatActivity {

    public abstract void onExitAnimation();

    public abstract void onSwipeStart();

    public abstract void onSwipeEnd();

    @Override
    public void finish() {
        super.finish();
        onExitAnimation();
    }
}
