/*
 * Hosts one fragment chosen at runtime. openFragmentFromIntent reads a route path from the
 * launching intent's extras and resolves it through ARouter into a Fragment. It then shows that
 * fragment in the view that getContainerId returns. When no fragment results, the activity pops
 * its back stack or finishes. configureWindow lays the content out edge to edge behind a
 * transparent status bar.
 */
package app.container

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.base.AppBaseActivity
import app.lifecycle.util.FragmentLoader
import app.lifecycle.util.LogHelper
import app.text.StringCipher
import codec.strings.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/open/activity/container")
open class ContainerActivity : AppBaseActivity() {
    override fun openFragmentFromIntent() {
        var fragment: Fragment? = null
        val bundle = intent.extras
        // Without extras there is nothing to route to, so fragment stays null and the fallback
        // below runs.
        if (null == bundle) {
            LogHelper.logDebug(
                StringDecoder.decode(byteArrayOf(), 8),
                StringDecoder.decode(byteArrayOf(), 212)
            )
        } else {
            val fragmentClass = bundle.getString(StringDecoder.decode(byteArrayOf(), 200))
            if (null == fragmentClass) {
                LogHelper.logDebug(
                    StringDecoder.decode(byteArrayOf(), 175),
                    StringCipher.decode(byteArrayOf(), 215)
                )
            } else {
                LogHelper.logInfo(
                    StringCipher.decode(byteArrayOf(), 198),
                    StringCipher.decode(byteArrayOf(), 14) + fragmentClass
                )
                // The key removed here is decoded separately from the key read above. The extras
                // left over are handed to the route through with(bundle).
                bundle.remove(StringDecoder.decode(byteArrayOf(), 79))
                // navigation() returns an untyped result, and the safe cast gives null when the
                // route yields anything other than a Fragment, which sends control to the
                // fallback.
                fragment = ARouter.getInstance().build(fragmentClass).with(bundle).navigation()
                        as? Fragment
            }
        }

        LogHelper.logInfo(
            StringDecoder.decode(byteArrayOf(), 22),
            StringDecoder.decode(byteArrayOf(), 30) + fragment
        )

        if (fragment != null) {
            FragmentLoader.showFragment(supportFragmentManager, fragment, getContainerId(), "")
        } else {
            // With back stack entries, popping returns to the previous fragment; with none, the
            // activity closes instead of showing an empty container.
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }
    }

    override fun configureWindow(savedInstanceState: Bundle?) {
        val window = window
        window.statusBarColor = Color.TRANSPARENT
        val decorView = window.decorView
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // Display-cutout mode exists only from API 28. Short-edges mode lets the layout extend
        // into the cutout area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }

        val toolbar: Toolbar? = findViewById(com.qq.e.R.id.action_bar)
    }

    /**
     * Subclasses may override this to place the fragment in another view. The default is the
     * window's content root.
     */
    open fun getContainerId(): Int {
        return android.R.id.content
    }

    companion object {
        init {
            // Decodes a string when the class loads; the result is not kept
            StringDecoder.decode(byteArrayOf(), 39)
        }
    }
}
