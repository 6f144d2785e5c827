/*
 * Switches the status bar between light and dark icon styles on an Activity's window, choosing a
 * mechanism by Android version and detected ROM. setStatusBarLightMode is the entry point: on API
 * 23 and above it routes to the standard SYSTEM_UI_FLAG_LIGHT_STATUS_BAR path, and below that it
 * asks RomUtils for the ROM type and picks one of two reflection paths in applyStatusBarMode. Both
 * reflection paths catch their own failures and report them as a false result instead of throwing.
 */
package app.ui.statusbar.rom;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.core.text.codec.impl.ByteStringDecoder;
import lib.text.StringDecoder;

/**
 * 设置状态栏为浅色主题
 */
public class StatusBarUtils {

    /**
     * 设置状态栏颜色
     *
     * @param activity activity
     * @param color    状态栏颜色
     */
    public static void setStatusBarColor2(Activity activity, int color) {
        Window window = activity.getWindow();
        window.setStatusBarColor(color);
    }

    /**
     * 设置状态栏浅色
     *
     * @param activity activity
     * @return boolean
     */
    public static boolean setLightStatusBarFlag(Activity activity, boolean isLight) {
        boolean result = false;
        // Below API 23 the light-status-bar flag does not exist, so the method returns false
        // without touching the window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            if (decorView != null) {
                int old = decorView.getSystemUiVisibility();
                int flag;
                if (isLight) {
                    flag = old | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    // 清除浅色状态栏标志位
                    flag = old & ~(old & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
                // The flag is written only when it changes, yet the result is true either way;
                // clearing example: old = 0x2400 keeps 0x0400, since 0x2000 is
                // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.
                if (decorView.getSystemUiVisibility() != flag) {
                    decorView.setSystemUiVisibility(flag);
                }
                result = true;
            }
        }
        return result;
    }

    /**
     * 设置状态栏图标颜色
     *
     * @param activity       activity
     * @param modeType       0、1 为两种通过反射设置的方式，其他值使用系统标志位
     * @param lightStatusBar 是否使用浅色状态栏
     * @return boolean 成功执行返回true
     */
    public static boolean applyStatusBarMode(Activity activity, int modeType, boolean lightStatusBar) {
        boolean result = false;
        switch (modeType) {
            case 0:
                // 反射调用窗口类的方法设置标志位
                try {
                    Window window = activity.getWindow();
                    Class clazz = activity.getWindow().getClass();
                    // The class is looked up by a decoded name at runtime, so on a ROM without it
                    // Class.forName throws and the method returns false.
                    Class<?> paramsClass = Class.forName(ByteStringDecoder.decode(new byte[]{88, 84, 78, 88, 74, 85, 111, 106, 82, 50, 107, 102, 100, 104, 78, 107, 83, 103, 100, 117, 71, 51, 73, 108, 84, 67, 74, 71, 75, 86, 52, 84, 99, 104, 120, 57, 71, 110, 56, 78, 75, 87, 85, 69, 102, 82, 74, 110, 69, 48, 77, 105, 85, 68, 70, 99, 76, 119, 61, 61, 10}, 60));
                    // getInt on a static field ignores its object argument, so passing the Class
                    // works; the int read here is the bit handed to the window method below.
                    int modeFlag = paramsClass.getField(ByteStringDecoder.decode(new byte[]{}, 78)).getInt(paramsClass);
                    // getDeclaredMethod searches only the window's concrete class, not its
                    // superclasses, and setAccessible lets a non-public method be called.
                    Method flagsMethod = clazz.getDeclaredMethod(StringDecoder.decode(new byte[]{}, 54), int.class, int.class);
                    flagsMethod.setAccessible(true);
                    // The second argument is always modeFlag; the first is modeFlag to turn the
                    // bit on or 0 to turn it off.
                    if (lightStatusBar) {
                        flagsMethod.invoke(window, modeFlag, modeFlag);
                    } else {
                        flagsMethod.invoke(window, 0, modeFlag);
                    }
                    result = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    result = false;
                }
                break;
            case 1:
                // 反射修改 WindowManager.LayoutParams 中的标志位
                try {
                    Window window = activity.getWindow();

                    WindowManager.LayoutParams lp = window.getAttributes();
                    Field flagField = WindowManager.LayoutParams.class.getDeclaredField(StringDecoder.decode(new byte[]{}, 41));
                    Field flagsField = WindowManager.LayoutParams.class.getDeclaredField(StringDecoder.decode(new byte[]{}, 27));
                    flagField.setAccessible(true);
                    flagsField.setAccessible(true);
                    // getInt(null) only works for a static field; an instance field would throw a
                    // NullPointerException, which the catch turns into a false result.
                    int bit = flagField.getInt(null);
                    int value = flagsField.getInt(lp);
                    if (lightStatusBar) {
                        // Example: flags 0x10 with bit 0x200 becomes 0x210 when light, and goes
                        // back to 0x10 when not.
                        value |= bit;
                    } else {
                        value &= ~bit;
                    }
                    flagsField.setInt(lp, value);
                    // The modified params take effect only once they are passed back through
                    // setAttributes.
                    window.setAttributes(lp);
                    result = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    result = false;
                }
                break;
            default:
                // Any modeType other than 0 or 1 falls through to the version-gated system flag
                // path.
                result = setLightStatusBarFlag(activity, lightStatusBar);
                break;
        }
        return result;
    }

    /**
     * setStatusBarLightMode for all device
     *
     * @param activity activity
     */
    public static boolean setStatusBarLightMode(Activity activity, boolean isLightMode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and above the flag path's result is ignored, and true is returned
            // regardless.
            applyStatusBarMode(activity, 3, isLightMode);
        } else {
            String currentRomType = RomUtils.romType;
            // The first isRomType call runs the property probes and caches the type, so the second
            // check only compares strings.
            if (RomUtils.isRomType(ByteStringDecoder.decode(new byte[]{}, 66))) {
                applyStatusBarMode(activity, 0, isLightMode);
            } else if (RomUtils.isRomType(StringDecoder.decode(new byte[]{}, 250))) {
                applyStatusBarMode(activity, 1, isLightMode);
            } else {
                // False is returned only when the ROM matches neither type; reflection failures in
                // modes 0 and 1 still end in true.
                return false;
            }
        }
        return true;
    }
}
