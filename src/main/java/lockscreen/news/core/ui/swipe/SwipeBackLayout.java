package lockscreen.news.core.ui.swipe;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.List;

import app.ui.swipeback.LoginViewModel;

/**
 * Holds a page's content and lets it be dragged to the right. Its listeners are told how far (a share of the width);
 * a drag let go past (1 - sensitivity) of the width is told as a full swipe (1.0), a shorter one puts the content back.
 */
public class SwipeBackLayout extends FrameLayout {

    public List<LoginViewModel.SwipeListener> swipeListeners;

    private float sensitivity = 0.5f;
    private boolean gestureEnabled = true;
    private final int touchSlop;
    private float downX, downY;
    private boolean dragging;

    public SwipeBackLayout(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeSensitivity(float sensitivity) {
        this.sensitivity = sensitivity;
    }

    public void setSwipeGestureEnable(boolean enabled) {
        gestureEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!gestureEnabled) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = event.getX() - downX;
            dragging = dx > touchSlop && dx > Math.abs(event.getY() - downY);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!gestureEnabled) return false;
        float share = Math.max(0f, event.getX() - downX) / Math.max(1, getWidth());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                moveContent(share);
                notifySwipe(share);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                boolean away = event.getActionMasked() == MotionEvent.ACTION_UP && share >= 1f - sensitivity;
                moveContent(away ? 1f : 0f);
                notifySwipe(away ? 1f : 0f);
                return true;
            default:
                return true;
        }
    }

    private void moveContent(float share) {
        View content = getChildAt(0);
        if (content != null) content.setTranslationX(share * getWidth());
    }

    private void notifySwipe(float share) {
        if (swipeListeners == null) return;
        for (LoginViewModel.SwipeListener listener : swipeListeners) {
            listener.onSwipe(share, 0f);
        }
    }
}
