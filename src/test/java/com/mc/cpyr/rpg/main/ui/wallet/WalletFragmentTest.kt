package com.mc.cpyr.rpg.main.ui.wallet

import android.provider.Settings
import app.container.idleUntil
import app.container.pageHost
import app.exchange.payload.AdRequest
import app.exchange.payload.DeviceInfo2
import app.exchange.payload.LoginSession
import app.exchange.payload.PaymentRequest
import app.exchange.payload.UserInfo
import app.redpack.api.ApiConfig
import app.repo.kv.lite.PrefStore
import app.sign.request.CoinsServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * The red-pack wallet's pages in the app's page host, each with the view model that the page makes (through its
 * factory, on the host activity), against the stand-in server: the wallet (route /rpg/fragment/wallet) loads the
 * signed-in user's balance and withdraw options, and a withdraw of the first option takes its cost off the balance and
 * adds a withdraw record; the withdraw history (route /rpg/fragment/withdraw) publishes the withdraw records the server
 * keeps, which the page lists. The pages' views cannot be had: their toolbar (RpgToolbar) takes its LayoutInflater by a
 * hidden system-service name, so their inflation stops there (README).
 */
@RunWith(RobolectricTestRunner::class)
class WalletFragmentTest {

    /** A signed-in user of the device [id] with WeChat bound and 10100 tickets; the server's API. */
    private fun signedIn(id: String) = runBlocking {
        CoinsServer.attach()
        val application = RuntimeEnvironment.getApplication()
        // RequestSigner reads the device id under a hidden setting name: its placeholder.
        Settings.Secure.putString(application.contentResolver, app.common.text.cipher.strings.StringCipher.decode(byteArrayOf(), 104), id)
        val api = ApiConfig.apiService
        // SessionRepository saves and loads the login under two hidden keys; the test keeps it where loadLogin reads.
        PrefStore.instance.put(strings.codec.StringDecoder.decode(byteArrayOf(), 66), api.guestLogin(DeviceInfo2().sign()).data)
        api.bindWx(LoginSession("head", "nick", "open-$id").sign())
        api.quickAward(AdRequest("1000", "common").sign())
        api
    }

    /** The page of [route] that the page host shows; its view stops at its toolbar (README). */
    private inline fun <reified T> page(route: String): T {
        val host = pageHost(route)
        runCatching { host.setup() }
        return host.get().supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    @Test
    fun thePageLoadsTheWalletAndWithdrawsTheSelectedOption() {
        signedIn("wal1")
        val model = page<WalletFragment>("/rpg/fragment/wallet").createViewModel()
        model.loadWallet()
        idleUntil(200) { model.walletData.value != null }
        val wallet = model.walletData.value!!.data!!
        assertEquals(10100, wallet.redTicket)
        assertEquals(1.01, wallet.exchange, 0.0)
        val first = wallet.amountList!![WalletFragment.INITIAL_INDEX]
        assertTrue(first.isComplete())

        model.withdraw(first.type, first.amount)
        idleUntil(200) { model.walletData.value!!.data!!.redTicket != 10100 }
        val after = model.walletData.value!!.data!!
        assertEquals(100, after.redTicket)
        assertEquals(first.amount, after.withdrawHistory!!.single().amount)
        // WalletLoadCoroutine shows the server's withdraw message (empty when paid) and ends the loading state.
        assertEquals("", ShadowToast.getTextOfLatestToast())
        assertEquals(false, model.loadingEvent.value!!.enabled)
    }

    /** A withdraw that the server does not answer (down): the repository's error (hidden text) is shown, the wallet is not reloaded. */
    @Test
    fun aWithdrawTheServerDoesNotAnswerShowsItsError() {
        signedIn("wal2")
        val model = page<WalletFragment>("/rpg/fragment/wallet").createViewModel()
        CoinsServer.server.down = true
        try {
            model.withdraw(1, "1")
            idleUntil(200) { ShadowToast.getLatestToast() != null }
        } finally {
            CoinsServer.server.down = false
        }
        assertEquals(app.security.strings.ByteStringDecoder.decode(byteArrayOf(), 69), ShadowToast.getTextOfLatestToast())
        assertEquals(false, model.loadingEvent.value!!.enabled)
        assertEquals(null, model.walletData.value)
    }

    @Test
    fun theHistoryListsTheWithdrawRecordsTheServerKeeps() {
        val api = signedIn("his1")
        val records = runBlocking {
            assertTrue(api.withdraw(PaymentRequest("7", "0", "1").sign()).isOk())
            api.getWallet(UserInfo().sign()).data!!.withdrawHistory!!
        }

        val model = page<WithdrawHisFragment>("/rpg/fragment/withdraw").createViewModel()
        model.loadWithdrawRecords()
        idleUntil(200) { model.transactions.value != null }
        assertEquals(1, records.size)
        assertEquals(records, model.transactions.value)
        assertEquals("1", model.transactions.value!![0].amount)
        assertEquals("7", model.transactions.value!![0].desc)
    }
}
