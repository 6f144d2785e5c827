package app.container

import android.content.Intent
import android.os.Looper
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
    // ARouter keeps the application of the test that set it up first: this test's application starts the screens
    Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
    val intent = Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
        .putExtra(StringDecoder.decode(byteArrayOf(), 200), route)
    return Robolectric.buildActivity(ContainerActivity::class.java, intent)
}

/** Runs the main looper until [done] holds, for [tries] turns of 50 ms at most. */
fun idleUntil(tries: Int = 100, done: () -> Boolean) {
    repeat(tries) { if (!done()) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
}
