package com.mc.cpyr.lib_common.dialog.vest

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.award.progress.ProgressManager
import app.container.pageHost
import app.strings.codec.core.bytes.ByteStringDecoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The Vest tab's reward dialogs in the app's page host, each given its values under the hidden argument keys (their
 * placeholders here): what each shows of them, and the close control that takes each away.
 */
@RunWith(RobolectricTestRunner::class)
class VestDialogsTest {

    private lateinit var host: FragmentActivity

    /** The dialog of [route] once the page host has shown it, for [wait], with the arguments that [args] puts. */
    private inline fun <reified T> shown(route: String, wait: Duration = Duration.ZERO, args: Intent.() -> Unit): T {
        host = pageHost(route).apply { intent.args() }.setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(wait)
        return host.supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    private inline fun <reified T> closesOn(control: View) {
        control.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.supportFragmentManager.fragments.none { it is T })
    }

    /** The video-task money dialog shows the maximum in yuan and hands the money to its cash progress bar. */
    @Test
    fun moneyTaskShowsTheMaximumAndTheMoney() {
        val dialog = shown<MoneyTaskDialog>("/libcommon/cornucopia/fm/video/dialog") {
            putExtra(ByteStringDecoder.decode(byteArrayOf(), 167), 3.5f)
            putExtra(ByteStringDecoder.decode(byteArrayOf(), 10), 20f)
        }
        assertTrue(dialog.binding.tvRemain.text.toString().endsWith("20元"))
        assertEquals(3.5f, dialog.binding.cashProgress.mMoney, 0f)
        closesOn<MoneyTaskDialog>(dialog.binding.btnClose)
    }

    /** The red-packet award dialog counts the money up in its money text; its award line ends in it in yuan. */
    @Test
    fun redPacketCountsUpToTheMoney() {
        val dialog = shown<RedPacketDialog>("/libcommon/cornucopia/fm/red_packet_award/dialog", Duration.ofMillis(1500)) {
            putExtra(app.text.codec.crypt.core.StringDecoder.decode(byteArrayOf(), 0), 5f)
        }
        val money = ProgressManager.instance.formatProgress(5f)
        assertEquals(money, dialog.binding.tvMoney.text.toString())
        assertEquals(money + "元", dialog.binding.amountText.text.toString())
        closesOn<RedPacketDialog>(dialog.binding.ivClose)
    }

    /** The withdraw dialog names the amount and the app, and hands the balance to its progress bar. */
    @Test
    fun withdrawCashNamesTheAmount() {
        val dialog = shown<WithdrawCashDialog>("/cornucopia/fmt/withdraw") {
            putExtra(strings.decode.StringDecoder.decode(byteArrayOf(), 215), 12.5f)
            putExtra(strings.decode.StringDecoder.decode(byteArrayOf(), 250), 30f)
        }
        assertTrue(dialog.binding.tvAmount.text.toString().contains("30"))
        assertTrue(dialog.binding.tvAppName.text.toString().contains(host.getString(cn.dwkandroidrwd.hypctsoptic.R.string.app_name)))
        assertEquals(12.5f, dialog.binding.progressView.mMoney, 0f)
        closesOn<WithdrawCashDialog>(dialog.binding.btnClose)
    }

    /**
     * The award dialog in mode 2 (the award already had): its award line ends in the award in yuan, the not-yet-doubled
     * line stays hidden, and its close view takes it away once its countdown is over.
     */
    @Test
    fun awardShowsTheAwardOfItsModeAndClosesAfterItsCountdown() {
        val dialog = shown<AwardDialog>("/libcommon/cornucopia/fm/award") {
            putExtra(lib.text.StringDecoder.decode(byteArrayOf(), 211), 2.5f)
            putExtra(lib.text.StringDecoder.decode(byteArrayOf(), 20), 2)
        }
        assertTrue(dialog.binding.rewardText.text.toString().endsWith(ProgressManager.instance.formatProgress(2.5f) + "元"))
        assertEquals(View.GONE, dialog.binding.subtitleText.visibility)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(dialog.binding.closeView.isEnabled)
        closesOn<AwardDialog>(dialog.binding.closeView)
    }
}
