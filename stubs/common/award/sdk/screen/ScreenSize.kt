// Stand-in for the award SDK's screen size (SDK not available): the size of the device's display.
package common.award.sdk.screen

import android.content.res.Resources

class ScreenSize {
    val width: Int = Resources.getSystem().displayMetrics.widthPixels

    val height: Int = Resources.getSystem().displayMetrics.heightPixels
}
