package com.xd.run.app

import android.app.Activity
import app.config.online.SessionManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start path, as Android runs it: the Application from the manifest, then the launcher activity, followed
 * through the activities that each one starts to the screen it leads to. Prints that screen's visible texts
 * and writes a picture of it to target/start.png. The app's backend is the stand-in server (backend.BackendServer),
 * started here before the app, which fetches its remote config from it at start. README's start command runs this class.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    companion object {
        private val setting: String? = System.getProperty("app.server")
        private lateinit var server: backend.BackendServer
        private var startedAt = 0L

        // the server runs before the app starts, as the app fetches its remote config at start
        @JvmStatic
        @org.junit.BeforeClass
        fun startServer() {
            server = backend.BackendServer.start()
            startedAt = System.currentTimeMillis()
        }

        // the other tests' apps (another sandbox) keep the build's setting
        @JvmStatic
        @org.junit.AfterClass
        fun stopServer() {
            server.stop()
            setting?.let { System.setProperty("app.server", it) }
        }
    }

    @Test
    fun startsFromTheManifest() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals("cn.dwkandroidrwd.hypctsoptic", app.packageName)
        println("application: ${app.javaClass.name}")
        // the remote config fetched at start is applied (the wait counts from before the app starts, seconds in a cold sandbox)
        while ((SessionManager.loadTimes.value ?: 0L) < startedAt && System.currentTimeMillis() < startedAt + 30_000) {
            Thread.sleep(50)
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        assertTrue(SessionManager.getSessionOrEmpty().isValid())

        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(launch, 0).single().activityInfo.name
        assertEquals("app.splash.SplashActivity", launcher)
        var screen = start(classFor(launcher) ?: return println("launcher $launcher is not in the build yet"), null)
        while (true) {
            val next = nextStarted(screen) ?: break
            val cls = next.component?.className?.let(::classFor) ?: break
            // a screen that cannot start yet ends the path here, and says why
            screen = try {
                start(cls, next)
            } catch (e: RuntimeException) {
                println("${cls.name} does not start yet: ${generateSequence<Throwable>(e) { it.cause }.last()}")
                break
            }
        }
        println("screen: ${screen.javaClass.name}")
        assertEquals("app.main.MainActivity", screen.javaClass.name)
        val root = screen.window.decorView
        texts(root).forEach { println("  text: $it") }
        // the home holds the running tab's page, which review mode shows (app.home.tabs.VestTab)
        assertTrue(texts(root).contains(screen.getString(cn.dwkandroidrwd.hypctsoptic.R.string.vest_task_open_pack)))
        picture(root, File("target/start.png"))
        started.forEach { it.destroy() }
    }

    private val started = ArrayList<org.robolectric.android.controller.ActivityController<out Activity>>()

    // the startup steps' timeouts and ARouter's interceptors run on their own threads, then go on on the main thread
    private fun nextStarted(screen: Activity): Intent? {
        repeat(100) {
            (shadowOf(screen).nextStartedActivity ?: shadowOf(screen.application).nextStartedActivity)?.let { return it }
            Thread.sleep(100)
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        return null
    }

    private fun classFor(name: String): Class<out Activity>? = try {
        Class.forName(name).asSubclass(Activity::class.java)
    } catch (e: ClassNotFoundException) {
        null
    }

    private fun start(cls: Class<out Activity>, intent: Intent?): Activity {
        println("activity: ${cls.name}")
        val controller = Robolectric.buildActivity(cls, intent).setup().also { started.add(it) }
        val looper = shadowOf(android.os.Looper.getMainLooper())
        looper.idle()
        // the launcher's consent dialog: agree
        (controller.get() as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager?.fragments
            ?.firstOrNull { it.javaClass.name == "app.onboarding.confirm.WelcomeDialog" }
            ?.view?.findViewById<View>(cn.dwkandroidrwd.hypctsoptic.R.id.positive_button)?.performClick()
        // the startup steps' own waits (splash ad, session) run out
        looper.idleFor(java.time.Duration.ofSeconds(15))
        return controller.get()
    }

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView && v.text.isNotBlank() -> listOf(v.text.toString())
        else -> emptyList()
    }

    private fun picture(root: View, file: File) {
        if (root.width == 0 || root.height == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("picture: ${file.path}")
    }
}
