package app.container

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.fragment.router.RouteFragmentSource
import codec.strings.StringDecoder
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Opens [route] in the app's page host, which opens the route its intent names (the key is hidden text: its placeholder here). */
fun openPage(route: String): ContainerActivity {
    val host = pageHost(route).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    return host
}

/** The page host for [route], not yet started (for a page whose start fails part way). */
fun pageHost(route: String): ActivityController<ContainerActivity> {
    useThisTestsApplication()
    val intent = Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
        .putExtra(StringDecoder.decode(byteArrayOf(), 200), route)
    return Robolectric.buildActivity(ContainerActivity::class.java, intent)
}

/** Opens [route]'s page as a home tab opens it (its RouteFragmentSource), in a plain activity. */
fun <T : Fragment> openTabPage(route: String): T {
    useThisTestsApplication()
    @Suppress("UNCHECKED_CAST")
    val page = RouteFragmentSource(route).blockingFirst() as T
    val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
    shadowOf(Looper.getMainLooper()).idle()
    return page
}

// ARouter keeps the application of the test that set it up first: this test's application starts the screens
fun useThisTestsApplication() {
    Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
}

/** Runs the main looper until [done] holds, for [tries] turns of 50 ms at most (room for a loaded machine). */
fun idleUntil(tries: Int = 400, done: () -> Boolean) {
    repeat(tries) { if (!done()) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
}
