package lib.widget.city.picker.core.util;

/** Sizes of the screen, read once and kept (0 until read). */
public class DisplayMetricsHolder {
    public static int statusBarHeight;
    public static int screenWidth;
}
