package app.overlay

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.kv.keys.ActivityLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * ActivityLauncher opens a page in the pop-up host (TransparentActivity) with a token on its intent; the host shows the
 * page, and refuses the same intent again, its token being spent.
 */
@RunWith(RobolectricTestRunner::class)
class PopupHostTest {

    class Page : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
            TextView(requireContext()).apply { text = "Battery low" }
    }

    @Test
    fun theLauncherOpensThePageInTheHostWhichRefusesAReplayedIntent() {
        val app = RuntimeEnvironment.getApplication()
        ActivityLauncher(app, Page()).setScreenName("scene").launch()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(TransparentActivity::class.java.name, intent.component?.className)

        val host = Robolectric.buildActivity(TransparentActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(host.isFinishing)
        val shown = host.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as TextView
        assertEquals("Battery low", shown.text.toString())
        assertTrue(shown.isShown)

        val again = Robolectric.buildActivity(TransparentActivity::class.java, intent).setup().get()
        assertTrue(again.isFinishing)
    }
}
