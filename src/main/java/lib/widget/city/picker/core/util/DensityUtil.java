package lib.widget.city.picker.core.util;

import android.content.Context;

import common.ui.util.display.DensityUtils;

public class DensityUtil {
    public static int dp2px(Context context, float dp) {
        return DensityUtils.INSTANCE.dp2px(context, dp);
    }
}
