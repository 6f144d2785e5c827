package app.config

import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.debug.AppProxy
import app.sign.request.CoinsServer
import com.mc.cpyr.running.module_purse.view.PurseFragment
import com.mc.cpyr.running.common.bank.GoldType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A gold claim through GoldBalanceManager against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class GoldBalanceManagerTest {

    private lateinit var activity: FragmentActivity

    @Before
    fun start() {
        CoinsServer.attach()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        GoldBalanceManager.loading.set(false)
    }

    private fun awaitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun <T> await(data: LiveData<T>?): T {
        awaitUntil { data!!.value != null }
        return data!!.value!!
    }

    @Test
    fun aGoldClaimChangesTheBalanceTheServerKeepsAndTheAppShows() {
        val loaded = MutableLiveData<Boolean>()
        GoldBalanceManager.loading.set(true)
        val dialog = DialogFragment().also { it.show(activity.supportFragmentManager, "loading") }
        GoldBalanceManager.loadAdTask(activity.lifecycleScope, loaded, dialog)
        assertTrue(await(loaded))
        awaitUntil { !GoldBalanceManager.loading.get() }

        val before = CoinsServer.server.coinsOf(AppProxy.deviceId)
        assertEquals(before, GoldBalanceManager.balanceLiveData.value)
        val claimedToday = GoldBalanceManager.getBalance(GoldType.OPEN_PACK)!!
        // the wallet page, which shows the balance it observes
        val page = PurseFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        assertEquals("$before", page.binding.balanceLayout.countText.text.toString())

        // The claim as loadElementAd starts it once its loading dialog shows (that dialog's binding mapper,
        // com.mc.cpyr.running.common, is not in the build yet): a plain dialog stands in for it.
        val claimed = MutableLiveData<app.ads.config.ClaimResult>()
        val claimDialog = DialogFragment().also { it.show(activity.supportFragmentManager, "claim") }
        GoldBalanceManager.loading.set(true)
        activity.lifecycleScope.launch {
            GoldBalanceManager.claim(GoldBalanceManager.BalanceUpdateCallback(
                activity.lifecycleScope, GoldType.OPEN_PACK, "", "25", System.currentTimeMillis().toString(),
                claimed, claimDialog, Ref.ObjectRef()
            ))
        }
        val result = await(claimed)

        assertEquals(200, result.code)
        assertEquals(before + 25, CoinsServer.server.coinsOf(AppProxy.deviceId))
        assertEquals(before + 25, GoldBalanceManager.balanceLiveData.value)
        assertEquals("${before + 25}", page.binding.balanceLayout.countText.text.toString())
        assertEquals(claimedToday + 1, GoldBalanceManager.getBalance(GoldType.OPEN_PACK))
        assertFalse(GoldBalanceManager.loading.get())
    }
}
