package com.mc.cpyr.lib_common.dialog.vest

import android.os.Looper
import app.container.pageHost
import app.strings.codec.core.bytes.ByteStringDecoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The video-task money dialog (route /libcommon/cornucopia/fm/video/dialog) in the app's page host, given its money and
 * its maximum under the hidden argument keys (their placeholders here): it shows the maximum in yuan, hands the money
 * to its cash progress bar, and its close button takes it away.
 */
@RunWith(RobolectricTestRunner::class)
class MoneyTaskDialogTest {

    @Test
    fun showsTheMaximumAndTheMoneyAndClosesOnItsCloseButton() {
        val host = pageHost("/libcommon/cornucopia/fm/video/dialog").apply {
            intent.putExtra(ByteStringDecoder.decode(byteArrayOf(), 167), 3.5f)
            intent.putExtra(ByteStringDecoder.decode(byteArrayOf(), 10), 20f)
        }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = host.supportFragmentManager.fragments.filterIsInstance<MoneyTaskDialog>().single()
        assertTrue(dialog.binding.tvRemain.text.toString().endsWith("20元"))
        assertEquals(3.5f, dialog.binding.cashProgress.mMoney, 0f)

        dialog.binding.btnClose.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.supportFragmentManager.fragments.none { it is MoneyTaskDialog })
    }
}
