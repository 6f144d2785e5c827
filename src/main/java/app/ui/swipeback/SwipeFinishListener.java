/*
 * Finishes the given activity without a transition once a swipe covers the full width or height.
 */
package app.ui.swipeback;

public class SwipeFinishListener implements LoginViewModel.SwipeListener {

    public final BaseSwipeActivity activity;

    public SwipeFinishListener(BaseSwipeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSwipe(float xPercentage, float yPercentage) {
        // Either axis at 1.0 or above is enough, for example x 1.0 with y 0.2.
        if (xPercentage >= 1.0f || yPercentage >= 1.0f) {
            activity.finish();
            activity.overridePendingTransition(0, 0);
        }
    }

}
