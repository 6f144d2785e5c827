package com.mc.cpyr.lib_common.dialog.vest

import android.os.Looper
import app.award.progress.ProgressManager
import app.container.pageHost
import app.text.codec.crypt.core.StringDecoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The red-packet award dialog (route /libcommon/cornucopia/fm/red_packet_award/dialog) in the app's page host, given
 * its money under the hidden argument key (its placeholder here): the money counts up in its money text and the award
 * line ends in that money in yuan; its close button takes it away.
 */
@RunWith(RobolectricTestRunner::class)
class RedPacketDialogTest {

    @Test
    fun countsUpToTheMoneyAndClosesOnItsCloseButton() {
        val host = pageHost("/libcommon/cornucopia/fm/red_packet_award/dialog").apply {
            intent.putExtra(StringDecoder.decode(byteArrayOf(), 0), 5f)
        }.setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        val dialog = host.supportFragmentManager.fragments.filterIsInstance<RedPacketDialog>().single()
        val money = ProgressManager.instance.formatProgress(5f)
        assertEquals(money, dialog.binding.tvMoney.text.toString())
        assertEquals(money + "元", dialog.binding.amountText.text.toString())

        dialog.binding.ivClose.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.supportFragmentManager.fragments.none { it is RedPacketDialog })
    }
}
