package com.mc.cpyr.rpg.main.ui.mine

import android.content.DialogInterface
import android.widget.EditText
import app.console.state.ConsoleFragment
import app.container.idleUntil
import app.container.openPage
import app.repo.kv.lite.PrefStore
import app.sign.request.CoinsServer
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import strings.codec.StringDecoder

/**
 * The rpg mine page (/rpg/fragment/mine, in the page host) shows the signed-in user and lists its menu, its gift grid's
 * animation from the app's assets; eight taps on its first row ask for the console's password: a wrong one opens nothing,
 * the console's own (its placeholder here, stubs/hidden) opens it. Without a signed-in user it shows no user.
 */
@RunWith(RobolectricTestRunner::class)
class RpgMinePageTest {

    @Test
    fun theFirstRowOpensTheConsoleOnlyBehindItsPassword() {
        System.setProperty("app.server", CoinsServer.server.url)
        CoinsServer.attach()
        // a signed-in user (the store the sign-in keeps it in, under its hidden key)
        PrefStore.instance.put(StringDecoder.decode(byteArrayOf(), 66), "{\"userid\":\"10001234\",\"nickName\":\"\"}")
        val host = openPage("/rpg/fragment/mine")
        val page = host.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        val menu = MineFragment.getBinding(page).rvMenu
        idleUntil { menu.childCount == 3 }
        assertEquals(3, menu.childCount)
        assertTrue(MineFragment.getBinding(page).tvUserId.run { isShown && text.endsWith("10001234") })
        MMKV.defaultMMKV().encode(page.rewardRunnable.prefKey, false)
        fun consoles() = host.supportFragmentManager.fragments.filterIsInstance<ConsoleFragment>()

        repeat(7) { menu.getChildAt(0).performClick() }
        assertNull(page.rewardRunnable.dialog)
        menu.getChildAt(0).performClick()
        val prompt = page.rewardRunnable.dialog!!
        assertTrue(prompt.isShowing)
        val input = findInput(prompt.window!!.decorView)
        assertTrue(input.isShown)

        input.setText("wrong")
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil(20) { consoles().isNotEmpty() }
        assertFalse(prompt.isShowing)
        assertTrue(consoles().isEmpty())

        menu.getChildAt(0).performClick()
        assertTrue(prompt.isShowing)
        input.setText(hidden.placeholder("app.console.state.ConfirmClickListener", 0))
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { consoles().isNotEmpty() }
        assertTrue(consoles().single().isAdded)
        MMKV.defaultMMKV().encode(page.rewardRunnable.prefKey, false)
        PrefStore.instance.put(StringDecoder.decode(byteArrayOf(), 66), null)
    }

    @Test
    fun withoutASignedInUserThePageShowsNoUser() {
        System.setProperty("app.server", CoinsServer.server.url)
        CoinsServer.attach()
        PrefStore.instance.put(StringDecoder.decode(byteArrayOf(), 66), null)
        val page = openPage("/rpg/fragment/mine").supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        val menu = MineFragment.getBinding(page).rvMenu
        idleUntil { menu.childCount == 3 }
        assertEquals(3, menu.childCount)
        assertEquals("", MineFragment.getBinding(page).tvUserId.text.toString())
    }

    private fun findInput(view: android.view.View): EditText =
        if (view is EditText) view
        else (0 until (view as android.view.ViewGroup).childCount).asSequence()
            .mapNotNull { runCatching { findInput(view.getChildAt(it)) }.getOrNull() }.first()
}
