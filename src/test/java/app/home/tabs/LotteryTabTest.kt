package app.home.tabs

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.config.GoldBalanceManager
import app.config.online.SessionManager
import app.debug.AppProxy
import app.expiry.check.ExpiryChecker
import app.main.MainActivity
import app.repo.kv.lite.PrefStore
import app.ui.dialog.info.RewardPopFragment
import app.sign.request.CoinsServer
import cn.dwkandroidrwd.hypctsoptic.R
import com.mc.cpyr.lib_common.account.PurchaseStatus
import com.mc.cpyr.module_lottery.databinding.FragmentLotteryBinding
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import strings.codec.StringDecoder

/**
 * Out of review mode, with a signed-in user, the home screen holds the wallet, lottery and phrase tabs: a tap and the
 * tab broadcasts switch between them, and the lottery's start button spins only once the paid features are bought.
 */
@RunWith(RobolectricTestRunner::class)
class LotteryTabTest {

    private val server = CoinsServer.server
    private lateinit var activity: MainActivity

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Before
    fun home() {
        System.setProperty("app.server", server.url)
        server.reviewSeconds = 0
        ExpiryChecker.start()
        SessionManager.update(true)
        idleUntil { !AppProxy.isStartAllowed() }
        // the signed-in user, where the session reads it
        PrefStore.instance.put(StringDecoder.decode(byteArrayOf(), 66), """{"userid":"u1","apiToken":"t1"}""")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun stop() {
        PurchaseStatus.isBuy = false
    }

    private fun currentTab() = activity.getTabsManager().adapter.items[activity.binding.mainViewpager.currentItem]

    private fun showTab(action: String): Fragment {
        LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent(action))
        shadowOf(Looper.getMainLooper()).idle()
        return currentTab().fragment!!
    }

    private fun showLottery() = showTab("m_action_lottery") as LotteryFragment

    @Test
    fun aTapAndTheTabBroadcastsSwitchTabs() {
        val items = activity.getTabsManager().adapter.items
        assertTrue(items.any { it is WalletTab } && items.any { it is LotteryTab } && items.any { it is PhraseTab })
        val page = showLottery()
        assertTrue(page.isResumed && page.requireView().isShown)
        val phrase = showTab("m_action_phrase")
        assertTrue(phrase is PhraseFragment && phrase.isResumed && phrase.requireView().isShown)

        activity.tabLayout.getTabAt(items.indexOfFirst { it is WalletTab })!!.view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(currentTab() is WalletTab)
        assertTrue(currentTab().fragment!!.isResumed)
    }

    @Test
    fun aSpinWaitsForThePurchaseThenCountsAndClaimsItsGold() {
        val page = showLottery()
        val model = page.lotteryViewModel
        idleUntil { model.state.value != null && model.spinCount.value != null }
        val spins = model.spinCount.value!!
        val start = (page.getBinding() as FragmentLotteryBinding).content.startButton

        start.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(page.getString(R.string.fpv), ShadowToast.getTextOfLatestToast())
        assertEquals(spins, model.spinCount.value)

        PurchaseStatus.isBuy = true
        // the reward rules, which LoadingActivity loads before the home screen
        val loaded = MutableLiveData<Boolean>()
        GoldBalanceManager.loading.set(false)
        GoldBalanceManager.loadAdTask(activity.lifecycleScope, loaded, DialogFragment().also { it.show(activity.supportFragmentManager, "loading") })
        idleUntil { loaded.value != null }
        val coins = server.coinsOf(AppProxy.deviceId)
        Thread.sleep(1100) // the button takes one click a second
        start.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(spins - 1, model.spinCount.value)
        assertEquals(1, model.state.value!!.rewards[0].end)
        // the dial turns for two seconds; then the spin's gold is claimed and shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        idleUntil { page.childFragmentManager.fragments.any { it is RewardPopFragment } }
        assertTrue(page.childFragmentManager.fragments.any { it is RewardPopFragment })
        assertTrue(server.coinsOf(AppProxy.deviceId) > coins)
    }
}
