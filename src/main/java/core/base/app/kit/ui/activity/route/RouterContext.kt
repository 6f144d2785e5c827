package core.base.app.kit.ui.activity.route

import android.app.Activity
import android.content.ContextWrapper
import com.alibaba.android.arouter.launcher.ARouter

/** An activity's context for a navigation: the router, and the activity as the context that a route opens from. */
class RouterContext(activity: Activity) : ContextWrapper(activity) {
    val router: ARouter
        get() = ARouter.getInstance()
}
