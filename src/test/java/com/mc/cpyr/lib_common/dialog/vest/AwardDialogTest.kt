package com.mc.cpyr.lib_common.dialog.vest

import android.os.Looper
import android.view.View
import app.award.progress.ProgressManager
import app.container.pageHost
import lib.text.StringDecoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The award dialog (route /libcommon/cornucopia/fm/award) in the app's page host, given its award and its mode (2, the
 * award already had) under the hidden argument keys (their placeholders here): its award line ends in the award in
 * yuan, the not-yet-doubled line stays hidden, and its close view takes it away once its countdown is over.
 */
@RunWith(RobolectricTestRunner::class)
class AwardDialogTest {

    @Test
    fun showsTheAwardOfItsModeAndClosesOnItsCloseView() {
        val host = pageHost("/libcommon/cornucopia/fm/award").apply {
            intent.putExtra(StringDecoder.decode(byteArrayOf(), 211), 2.5f)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), 20), 2)
        }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = host.supportFragmentManager.fragments.filterIsInstance<AwardDialog>().single()
        assertTrue(dialog.binding.rewardText.text.toString().endsWith(ProgressManager.instance.formatProgress(2.5f) + "元"))
        assertEquals(View.GONE, dialog.binding.subtitleText.visibility)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(dialog.binding.closeView.isEnabled)
        dialog.binding.closeView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.supportFragmentManager.fragments.none { it is AwardDialog })
    }
}
