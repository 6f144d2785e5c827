package oo0000o0.o0O0OO0O.o00o0oO.oOoOoO0o.dialog;

import android.app.Dialog;
import android.content.Context;

/** The plain dialog a binding dialog fragment shows its content in. */
public class ContentDialog extends Dialog {

    public ContentDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
