package app.theme.support.res.attr.util;

import android.content.Context;
import android.util.TypedValue;

/** Reads theme attributes of a context. */
public class ThemeAttrs {
    /** The resource that the theme's attribute points at, or 0 when the theme does not set it. */
    public static int getResourceId(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value.resourceId : 0;
    }
}
