package app.ad.dialog

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The gift-bag pop-up as GoldAwardController shows it: TipDialogHelper posts CountdownDialogFragment, which counts
 * down over its ad; its cancel button closes it and hands -2 back to the caller.
 */
@RunWith(RobolectricTestRunner::class)
class RewardPopupTest {

    @Test
    fun countdownPopUpCountsDownAndItsCancelCallsBack() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val results = ArrayList<Int>()
        val dialog = CountdownDialogFragment.newInstance()
        TipDialogHelper(activity).showPrompt(dialog, activity.supportFragmentManager, "gift") { results.add(it) }
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + 5000
        do {
            Thread.sleep(20)
            looper.idle()
        } while (dialog.binding.countdownText.text.isEmpty() && System.currentTimeMillis() < deadline)

        assertTrue(dialog.dialog!!.isShowing)
        assertEquals("3", dialog.binding.countdownText.text.toString())
        assertEquals(View.GONE, dialog.binding.closeButton.visibility)

        dialog.binding.cancelButton.performClick()
        looper.idle()
        assertEquals(listOf(-2), results)
        assertNull(activity.supportFragmentManager.findFragmentByTag("gift"))
    }
}
