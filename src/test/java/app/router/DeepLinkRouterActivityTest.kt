package app.router

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.cache2.KeyValueStore
import app.container.useThisTestsApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A deep link (an intent to the exported DeepLinkRouterActivity) opens the route that the route table keeps under the
 * start of its path, and the router screen closes. The app fills the table at its start (config.app.callback.AppInitCallback)
 * with hidden paths and routes; here it holds one plain entry.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkRouterActivityTest {

    @Test
    fun aDeepLinkOpensTheRouteKeptUnderItsPath() {
        useThisTestsApplication()
        KeyValueStore.getInstance().put("/phrase", "/phrase/main")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("hypctsoptic://open/phrase/today"))
        val router = Robolectric.buildActivity(DeepLinkRouterActivity::class.java, link).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(router).nextStartedActivity ?: shadowOf(router.application).nextStartedActivity
        assertEquals("phrase.ui.PhraseMainActivity", opened.component?.className)
        assertTrue(router.isFinishing)
    }
}
