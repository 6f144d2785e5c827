// Stand-in for AndroidAutoSize's adapt listener (me.jessyan:autosize, not served by Maven Central): called before and after a page is adapted.
package me.jessyan.autosize

import android.app.Activity

interface onAdaptListener {
    fun onAdaptBefore(target: Any?, activity: Activity)

    fun onAdaptAfter(target: Any?, activity: Activity)
}
