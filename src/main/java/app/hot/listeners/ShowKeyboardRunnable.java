/*
 * Focuses the hot input activity's text field and opens the soft keyboard for it. The field comes
 * from the activity's binding and the input method service from the application-wide context. The
 * field is made focusable and given focus before the keyboard is requested, because the keyboard
 * attaches to the focused view.
 */
package app.hot.listeners;

import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.app.api.base.binding.BindingActivity;
import app.cache.AppContext;
import app.cache.SoftInputReceiver;
import app.strings.StringCipher;
import app.ui.databinding.ConsoleFragment;

import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

import kotlin.jvm.internal.Intrinsics;

import support.strings.StringDecoder;

public final class ShowKeyboardRunnable implements Runnable {

    public final HotInputActivity activity;

    @Override
    public final void run() {
        BindingActivity activity = this.activity;
        int marker = HotInputActivity.MARKER;
        Intrinsics.checkNotNullParameter(activity,
                StringDecoder.decode(new byte[]{}, 195));
        View inputEdit = ((ConsoleFragment) activity.getBinding()).inputEdit;
        Intrinsics.checkNotNullExpressionValue(inputEdit,
                StringCipher.decode(new byte[]{}, 40));
        Intrinsics.checkNotNullParameter(inputEdit,
                StringDecoder.decode(new byte[]{}, 233));
        Intrinsics.checkNotNullParameter(inputEdit,
                StringDecoder.decode(new byte[]{}, 220));
        Object systemService = AppContext.INSTANCE.getContext()
                .getSystemService(StringDecoder.decode(new byte[]{}, 115));
        // A missing input method service throws at once instead of failing later in the cast.
        if (systemService == null) {
            throw new NullPointerException(StringCipher.decode(new byte[]{}, 221));
        }
        InputMethodManager manager = (InputMethodManager) systemService;
        // Focus the input field and bring up the soft keyboard
        inputEdit.setFocusable(true);
        // Focusable in touch mode is required: on a touch screen, requestFocus fails for a view
        // that is only focusable.
        inputEdit.setFocusableInTouchMode(true);
        inputEdit.requestFocus();
        // The handler is bound to the looper of the thread running this runnable, and the
        // receiver's result is delivered there.
        Handler handler = new Handler();
        manager.showSoftInput(inputEdit, 0, new SoftInputReceiver(handler));
        // Flags 2 and 1 are SHOW_FORCED and HIDE_IMPLICIT_ONLY, so this call forces the keyboard
        // open when it is hidden.
        manager.toggleSoftInput(2, 1);
    }

    public ShowKeyboardRunnable(HotInputActivity hotInputActivity) {
        this.activity = hotInputActivity;
    }
}
