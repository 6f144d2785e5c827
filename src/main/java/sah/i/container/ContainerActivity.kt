/*
 * Hosts one fragment in a generic routed activity. loadFragment takes a fragment from HandlerCache
 * under "Contain:Fragment", or else builds the class named by the same key in this activity's
 * manifest meta-data. onCreate attaches that fragment to containerId. Back presses and the toolbar
 * navigation button first pop the fragment back stack, then close the activity.
 */
package sah.i.container

import android.content.ComponentName
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.base.AppBaseActivity
import app.timeout.HandlerCache
import app.base.core.common.di.holder.AppComponentHolder
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/base/page/container")
open class ContainerActivity : AppBaseActivity() {
    var fragment: Fragment? = null
    var containerId = android.R.id.content

    override fun loadFragment(): Boolean {
        // The shared cache is created lazily so that the take call below never runs on a null
        // instance.
        if (HandlerCache.instance == null) {
            HandlerCache.instance = HandlerCache()
        }
        fragment = HandlerCache.instance!!.take("Contain:Fragment") as? Fragment
        if (fragment == null) {
            val startTime = System.currentTimeMillis()
            // this::class.java is the runtime class, so a subclass reads its own manifest entry. A
            // failed lookup gives null, and the fragment stays unset.
            val info: ActivityInfo? = try {
                packageManager.getActivityInfo(ComponentName(this, this::class.java), PackageManager.GET_META_DATA)
            } catch (e: Exception) {
                null
            }
            val fragmentName = info?.metaData?.getString("Contain:Fragment")
            if (!fragmentName.isNullOrEmpty()) {
                try {
                    val clazz = Class.forName(fragmentName)
                    // The class needs a public no-argument constructor. Any reflection error, or a
                    // class that is not a Fragment, leaves fragment null, so loadFragment returns
                    // false.
                    fragment = clazz.getConstructor().newInstance() as? Fragment
                } catch (e: Exception) {
                }
            }
            AppComponentHolder.Logger.forTag("timeUsage").log("[CreateFragment] cost: ${System.currentTimeMillis() - startTime}")
        }
        return fragment != null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<androidx.appcompat.widget.Toolbar>(com.qq.e.R.id.action_bar)?.setNavigationOnClickListener {
            popBackOrFinish()
        }

        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                popBackOrFinish()
            }
        })

        // When shouldLoad is false, the activity closes without attaching anything.
        if (!shouldLoad) {
            finish()
        } else if (fragment != null) {
            val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
            // The fragment is tagged with its full class name, so it can be found again by that
            // tag.
            ft.add(containerId, fragment!!, fragment!!::class.java.name)
            ft.commit()
        }
    }

    private fun popBackOrFinish() {
        // Fragments on the back stack are unwound one per press before the activity itself
        // finishes.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    override fun skipFragmentSetup() {
    }
}
