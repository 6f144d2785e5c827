package app.ui.main.home.dialog.fragment.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A pop-up window built from a layout (or a view): {@link #show()} builds it and hands its view to the listener,
 * {@link #showAt(View, int, int)} shows it by an anchor, {@link #dismiss()} closes it. The gravities of showAt are
 * those of the pop-up library the code was written against: y 2 below the anchor, x 0 centred on it.
 */
public class DialogBuilder {

    /** The views of a built pop-up, handed over once. */
    public interface OnViewListener {
        void initViews(View view, DialogBuilder popup);
    }

    /** Whether a touch outside closes the pop-up and it takes the focus. */
    public boolean cancelable = true;
    public Context context;
    /** The content view; when null, {@link #layoutRes} is inflated. */
    public View title;
    public int layoutRes;
    /** Whether the window behind is dimmed while the pop-up shows. */
    public boolean dimBackground;
    public OnViewListener listener;
    public PopupWindow.OnDismissListener anchor;

    private PopupWindow popupWindow;
    private ViewGroup dimmed;
    private final ColorDrawable dim = new ColorDrawable(Color.BLACK);

    public DialogBuilder show() {
        View content = title != null ? title : LayoutInflater.from(context).inflate(layoutRes, null, false);
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(cancelable);
        popupWindow.setOutsideTouchable(cancelable);
        popupWindow.setOnDismissListener(() -> {
            if (dimmed != null) {
                dimmed.getOverlay().remove(dim);
                dimmed = null;
            }
            if (anchor != null) {
                anchor.onDismiss();
            }
        });
        if (listener != null) {
            listener.initViews(content, this);
        }
        return this;
    }

    public void showAt(View view, int yGravity, int xGravity) {
        if (popupWindow == null) {
            show();
        }
        View content = popupWindow.getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int x = xGravity == 0 ? (view.getWidth() - content.getMeasuredWidth()) / 2 : 0;
        int y = yGravity == 2 ? 0 : -(view.getHeight() + content.getMeasuredHeight());
        if (dimBackground && context instanceof Activity) {
            dimmed = (ViewGroup) ((Activity) context).getWindow().getDecorView().getRootView();
            dim.setBounds(0, 0, dimmed.getWidth(), dimmed.getHeight());
            dim.setAlpha((int) (255 * 0.7f));
            dimmed.getOverlay().add(dim);
        }
        popupWindow.showAsDropDown(view, x, y, Gravity.NO_GRAVITY);
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
