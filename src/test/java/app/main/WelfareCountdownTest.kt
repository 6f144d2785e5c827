package app.main

import android.os.Looper
import app.ads.config.RewardConfig
import app.config.GoldBalanceManager
import app.countdown.WithdrawTimeStore
import app.kv.store.KvStore
import app.stats.store.SettingsStore
import core.text.codec.simple.impl.TextCipher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.strings.StringDecoder

/**
 * The home screen's welfare countdown, which MainActivity starts for a user who has not taken the first step reward
 * (step1 = 0): a countdown marked finished (under its hidden key, the placeholder here) does not start again, and one
 * with a saved remaining time (under WithdrawTimeStore's hidden key) goes on from it and, at its end, is marked finished.
 */
@RunWith(RobolectricTestRunner::class)
class WelfareCountdownTest {

    private val config = GoldBalanceManager.currentConfig
    private val finishedKey = TextCipher.decode(byteArrayOf(), 130)
    private val savedKey = StringDecoder.decode(byteArrayOf(), 243)

    @Before
    fun firstStepRewardNotTaken() {
        GoldBalanceManager.currentConfig = RewardConfig().apply { step1 = 0 }
        WithdrawTimeStore.isAdapterReady = false
    }

    @After
    fun restore() {
        GoldBalanceManager.currentConfig = config
        KvStore.instance.mmkv.encode(finishedKey, 0)
        SettingsStore.getInstance().mmkv.encode(savedKey, 0L)
        WithdrawTimeStore.isAdapterReady = false
    }

    @Test
    fun aFinishedCountdownDoesNotStartAgain() {
        KvStore.instance.mmkv.encode(finishedKey, 1)
        val running = WithdrawTimeStore.tasks.size()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(WithdrawTimeStore.isAdapterReady)
        assertEquals(running, WithdrawTimeStore.tasks.size())
        home.destroy()
    }

    @Test
    fun theSavedRemainingTimeIsResumedAndItsEndMarked() {
        SettingsStore.getInstance().mmkv.encode(savedKey, 1L)
        val shown = ArrayList<String>()
        val observer = androidx.lifecycle.Observer<String> { shown.add(it) }
        // the countdowns of earlier tests' home screens end as a home screen's destroy ends them, and their last value is left
        WithdrawTimeStore.tasks.clear()
        WithdrawTimeStore.stateSignal.observeForever(observer)
        shown.clear()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val end = System.currentTimeMillis() + 5_000
            while (shown.isEmpty() && System.currentTimeMillis() < end) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals(listOf("00:00"), shown)
            assertTrue(WithdrawTimeStore.isAdapterReady)
        } finally {
            WithdrawTimeStore.stateSignal.removeObserver(observer)
            home.destroy()
        }
    }
}
