package com.mc.cpyr.rpg.main.ui.login

import android.provider.Settings
import android.widget.TextView
import app.container.idleUntil
import app.container.openPage
import app.repo.kv.lite.PrefStore
import app.sign.request.CoinsServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import strings.codec.StringDecoder

/**
 * The login page (/rpg/fragment/login, in the page host): with the agreement ticked, its guest sign-in signs the device
 * in on the stand-in server, and its WeChat sign-in ends as the WeChat stand-in answers (not available).
 */
@RunWith(RobolectricTestRunner::class)
class LoginPageTest {

    private lateinit var page: LoginFragment

    @Before
    fun loginPage() {
        System.setProperty("app.server", CoinsServer.server.url)
        CoinsServer.attach()
        // a device that no user has signed in from yet (the store outlives the tests' apps)
        PrefStore.instance.put(StringDecoder.decode(byteArrayOf(), 66), null)
        // RequestSigner reads the device id under a hidden setting name: its placeholder.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, app.common.text.cipher.strings.StringCipher.decode(byteArrayOf(), 104), "login1")
        page = openPage("/rpg/fragment/login").supportFragmentManager.fragments.filterIsInstance<LoginFragment>().single()
        assertTrue(page.binding.walletLoginButton.isShown && page.binding.wxLoginView.isShown && page.binding.agreeCheckBox.isShown)
    }

    private fun latestToast() = ShadowToast.getLatestToast()?.let { (it.view as? TextView)?.text?.toString() ?: ShadowToast.getTextOfLatestToast() }

    @Test
    fun theGuestSignInSignsTheDeviceInOnTheServer() {
        val device = "login1"
        val before = CoinsServer.server.userIdOf(device)
        // without the agreement nothing is asked
        page.binding.walletLoginButton.performClick()
        assertEquals(before, CoinsServer.server.userIdOf(device))

        page.binding.agreeCheckBox.isChecked = true
        page.binding.walletLoginButton.performClick()
        assertTrue(page.loadingDialog.isShowing)
        idleUntil { !page.loadingDialog.isShowing }
        assertFalse(page.loadingDialog.isShowing)
        assertTrue(CoinsServer.server.userIdOf(device) != null)
        // the sign-in stops where it syncs the group chat, whose database cannot be built here: the page shows why
        assertTrue(latestToast()!!.isNotEmpty())
    }

    @Test
    fun theWeChatSignInEndsAsTheStandInAnswers() {
        page.binding.agreeCheckBox.isChecked = true
        page.binding.wxLoginView.performClick()
        assertTrue(page.loadingDialog.isShowing)
        idleUntil { !page.loadingDialog.isShowing }
        assertFalse(page.loadingDialog.isShowing)
        assertEquals(oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 0x1c), latestToast())
        assertNull(page.viewModel.messageLiveData.value)
    }
}
