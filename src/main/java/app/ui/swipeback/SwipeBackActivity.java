/*
 * Swipe-back activity that closes without an exit animation and ignores swipe start and end.
 */
package app.ui.swipeback;

public class SwipeBackActivity extends BaseSwipeActivity {

    @Override
    public void onExitAnimation() {
        overridePendingTransition(0, 0);
    }

    @Override
    public void onSwipeStart() {

    }

    @Override
    public void onSwipeEnd() {

    }
}
