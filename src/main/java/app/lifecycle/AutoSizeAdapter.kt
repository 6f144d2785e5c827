/*
 * Before AndroidAutoSize adapts an activity, this sets the global screen size from that activity.
 * It then picks a design size that matches the current orientation. Nothing is done after
 * adapting.
 */
package app.lifecycle

import android.app.Activity
import android.content.res.Configuration
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.ScreenUtils

class AutoSizeAdapter : onAdaptListener {

    override fun onAdaptBefore(target: Any?, activity: Activity) {

        // The config is global and shared by every activity, so it is refreshed on each adapt to
        // follow rotation.
        AutoSizeConfig.getInstance().screenWidth = ScreenUtils.getScreenSize(activity)[0]
        AutoSizeConfig.getInstance().screenHeight = ScreenUtils.getScreenSize(activity)[1]

        //这里是关键
        if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape the design sizes swap, so the 640 dp design side always lines up with
            // the screen's long side.
            AutoSizeConfig.getInstance().setDesignWidthInDp(640).setDesignHeightInDp(360)
        } else {
            AutoSizeConfig.getInstance().setDesignWidthInDp(360).setDesignHeightInDp(640)
        }
        
    }

    override fun onAdaptAfter(target: Any?, activity: Activity) {
    }

}
