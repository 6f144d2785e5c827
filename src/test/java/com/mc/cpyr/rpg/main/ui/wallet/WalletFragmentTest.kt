package com.mc.cpyr.rpg.main.ui.wallet

import android.provider.Settings
import app.container.idleUntil
import app.container.pageHost
import app.exchange.payload.AdRequest
import app.exchange.payload.DeviceInfo2
import app.exchange.payload.LoginSession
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

/**
 * The red-pack wallet (route /rpg/fragment/wallet) in the app's page host: the view model that the page makes (through
 * its factory, on the host activity) loads the signed-in user's wallet from the stand-in server (balance and withdraw
 * options), and a withdraw of the first option takes its cost off the balance and adds a withdraw record. The page's
 * view cannot be had: its toolbar (RpgToolbar) takes its LayoutInflater by a hidden system-service name (README).
 */
@RunWith(RobolectricTestRunner::class)
class WalletFragmentTest {

    @Test
    fun thePageLoadsTheWalletAndWithdrawsTheSelectedOption() {
        CoinsServer.attach()
        val application = RuntimeEnvironment.getApplication()
        // RequestSigner reads the device id under a hidden setting name: its placeholder.
        Settings.Secure.putString(application.contentResolver, app.common.text.cipher.strings.StringCipher.decode(byteArrayOf(), 104), "wal1")
        runBlocking {
            val api = ApiConfig.apiService
            // SessionRepository saves and loads the login under two hidden keys; the test keeps it where loadLogin reads.
            PrefStore.instance.put(strings.codec.StringDecoder.decode(byteArrayOf(), 66), api.guestLogin(DeviceInfo2().sign()).data)
            api.bindWx(LoginSession("head", "nick", "open-wal1").sign())
            api.quickAward(AdRequest("1000", "common").sign())
        }

        val host = pageHost("/rpg/fragment/wallet")
        // the page's view stops at its toolbar, which takes its LayoutInflater by a hidden system-service name (README)
        runCatching { host.setup() }
        val page = host.get().supportFragmentManager.fragments.filterIsInstance<WalletFragment>().single()
        val model = page.createViewModel()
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
    }
}
