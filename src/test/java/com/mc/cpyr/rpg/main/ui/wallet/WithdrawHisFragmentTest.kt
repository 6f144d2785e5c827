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

/**
 * The red-pack wallet's withdraw history (route /rpg/fragment/withdraw) in the app's page host: the view model that the
 * page makes (through its factory, on the host activity) fetches the signed-in user's wallet from the stand-in server and
 * publishes the withdraw records the server keeps, which the page lists. The page's view cannot be had: its toolbar
 * (RpgToolbar) takes its LayoutInflater by a hidden system-service name, so its inflation stops there (README).
 */
@RunWith(RobolectricTestRunner::class)
class WithdrawHisFragmentTest {

    @Test
    fun thePageListsTheWithdrawRecordsTheServerKeeps() {
        CoinsServer.attach()
        val application = RuntimeEnvironment.getApplication()
        // RequestSigner reads the device id under a hidden setting name: its placeholder.
        Settings.Secure.putString(application.contentResolver, app.common.text.cipher.strings.StringCipher.decode(byteArrayOf(), 104), "his1")
        val records = runBlocking {
            val api = ApiConfig.apiService
            // SessionRepository saves and loads the login under two hidden keys; the test keeps it where loadLogin reads.
            PrefStore.instance.put(strings.codec.StringDecoder.decode(byteArrayOf(), 66), api.guestLogin(DeviceInfo2().sign()).data)
            api.bindWx(LoginSession("head", "nick", "open-his1").sign())
            api.quickAward(AdRequest("1000", "common").sign())
            assertTrue(api.withdraw(PaymentRequest("7", "0", "1").sign()).isOk())
            api.getWallet(UserInfo().sign()).data!!.withdrawHistory!!
        }

        val host = pageHost("/rpg/fragment/withdraw")
        // the page's view stops at its toolbar, which takes its LayoutInflater by a hidden system-service name (README)
        runCatching { host.setup() }
        val page = host.get().supportFragmentManager.fragments.filterIsInstance<WithdrawHisFragment>().single()
        val model = page.createViewModel()
        model.loadWithdrawRecords()
        idleUntil(200) { model.transactions.value != null }
        assertEquals(1, records.size)
        assertEquals(records, model.transactions.value)
        assertEquals("1", model.transactions.value!![0].amount)
        assertEquals("7", model.transactions.value!![0].desc)
    }
}
