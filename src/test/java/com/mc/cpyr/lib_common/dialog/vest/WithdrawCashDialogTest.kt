package com.mc.cpyr.lib_common.dialog.vest

import android.os.Looper
import app.container.pageHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import strings.decode.StringDecoder

/**
 * The withdraw dialog (route /cornucopia/fmt/withdraw) in the app's page host, given the balance and the amount under
 * the hidden argument keys (their placeholders here): it names the amount, hands the balance to its progress bar, and
 * its close button takes it away.
 */
@RunWith(RobolectricTestRunner::class)
class WithdrawCashDialogTest {

    @Test
    fun namesTheAmountAndClosesOnItsCloseButton() {
        val host = pageHost("/cornucopia/fmt/withdraw").apply {
            intent.putExtra(StringDecoder.decode(byteArrayOf(), 215), 12.5f)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), 250), 30f)
        }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = host.supportFragmentManager.fragments.filterIsInstance<WithdrawCashDialog>().single()
        assertTrue(dialog.binding.tvAmount.text.toString().contains("30"))
        assertEquals(12.5f, dialog.binding.progressView.mMoney, 0f)

        dialog.binding.btnClose.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.supportFragmentManager.fragments.none { it is WithdrawCashDialog })
    }
}
