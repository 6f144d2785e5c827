package app.ui.widget.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Colours of a context's resources. */
public class ContextColors {
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
