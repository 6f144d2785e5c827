package com.mc.cpyr.chat.ui

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.startup.InitializationProvider
import app.ad.action.AdLoader
import app.chat.model.group.source.entity.GroupListRequest
import app.chat.model.group.source.request.toRequestParams
import app.chat.model.group.source.request.toSignParams
import app.chat.ui.observer.ValueDialogFragment
import app.common.text.cipher.strings.StringCipher
import app.config.online.SessionManager
import app.debug.AppProxy
import app.exchange.payload.Message2
import app.expiry.check.ExpiryChecker
import app.home.tabs.ChatTab
import app.main.MainActivity
import app.message.item.model.toDetail
import app.redpack.api.ApiConfig
import app.repo.kv.lite.PrefStore
import app.session.auth.SessionRepository
import app.sign.request.CoinsServer
import app.sign.request.clearDroppedPost
import app.timeout.HandlerCache
import cn.dwkandroidrwd.hypctsoptic.R
import com.mc.cpyr.rgp.model.data.MsgType
import com.vellafen.baselib.view.state.StateStatus
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import strings.codec.StringDecoder

/**
 * Out of review mode the home's first tab is the red-packet group chat: it signs the device's user in as a guest and
 * opens the group that the stand-in server lists. Its messages are read from the chat database, whose SQL is hidden
 * text (README): the test hands the page a red packet where that read would. The packet opens through the reward
 * video, then its detail page, whose award the server credits to the user's coins.
 */
@RunWith(RobolectricTestRunner::class)
class ChatHomeTest {

    private val server = CoinsServer.server
    private var screen: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Before
    fun outOfReviewMode() {
        System.setProperty("app.server", server.url)
        CoinsServer.attach()
        server.reviewSeconds = 0
        ExpiryChecker.refreshing.set(true)
        SessionManager.sessionHolder.clearDroppedPost()
        SessionManager.update(true)
        idleUntil { !AppProxy.isStartAllowed() }
        // no user signed in, as on a new device (an earlier test may have left one where loadLogin reads)
        PrefStore.instance.put(StringDecoder.decode(byteArrayOf(), 66), null)
    }

    @After
    fun stop() {
        screen?.destroy()
        server.reviewSeconds = 86_400L
    }

    /** The chat page of the home's chat tab, for the device [id], once its load is over. */
    private fun chatPage(id: String): HomeFragment {
        // the device's id, which the guest login sends, is a system setting of a hidden name: its placeholder
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, StringCipher.decode(byteArrayOf(), 104), id)
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = screen!!.get()
        activity.getTabsManager().selectTab(ChatTab().type)
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.getTabsManager().adapter.items[activity.binding.mainViewpager.currentItem].fragment as HomeFragment
        idleUntil { page.binding.stateLayout.status != StateStatus.LOADING }
        return page
    }

    private fun stateViewsShown(page: HomeFragment) = (0 until page.binding.stateLayout.childCount)
        .map { page.binding.stateLayout.getChildAt(it) }.filter { it.visibility == View.VISIBLE }

    @Test
    fun theChatTabSignsInAndOpensTheServersGroup() {
        val page = chatPage("chat-home")
        assertTrue(page.isResumed && page.requireView().isShown)
        // neither the spinner nor an error: the group is open
        assertEquals(StateStatus.DEFAULT, page.binding.stateLayout.status)
        assertTrue(stateViewsShown(page).isEmpty())
        val groups = runBlocking { ApiConfig.apiService.getSession(GroupListRequest().toRequestParams().toSignParams()).data!! }
        assertTrue(groups.map { it.sessionId.toString() }.contains(page.conversationId))
        // the new guest's coins
        assertEquals("0", page.binding.coinText.text.toString())

        // the page's view goes (the page kept): what watched its view model goes with it
        page.parentFragmentManager.beginTransaction().detach(page).commitNow()
        assertFalse(page.viewModel.closeEvent.hasObservers() || page.viewModel.refreshDoneEvent.hasObservers())
    }

    @Test
    fun aRedPacketOpensThroughTheRewardVideoAndCreditsItsCoins() {
        // the ad engine that App's start-up joins, with the reward-video slot that App registers
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        idleUntil { AdLoader.instance.value != null }
        val page = chatPage("chat-packet")
        // the login is saved and read under two hidden keys: the test keeps it where the award's request reads it
        PrefStore.instance.put(StringDecoder.decode(byteArrayOf(), 66), PrefStore.instance.getString(StringDecoder.decode(byteArrayOf(), 56))!!)
        val user = SessionRepository.loadLogin()!!.userId
        val before = server.redTicketsOf(user)

        val packet = Message2(mid = 5, name = "u5", message = "5", type = MsgType.RED_PACKET.type, sessionId = page.conversationId).toDetail()
        page.viewModel.messages.value = listOf(packet)
        shadowOf(Looper.getMainLooper()).idle()
        val row = page.binding.recyclerView.getChildAt(0)
        assertEquals("u5", row.findViewById<TextView>(R.id.label_text).text.toString())
        assertEquals("5", row.findViewById<TextView>(R.id.c3t).text.toString())
        // the packet is handed to its detail page under a hidden key, which the page reads under another
        HandlerCache.getInstance().put(support.strings.StringDecoder.decode(byteArrayOf(), 22), packet)

        row.findViewById<View>(R.id.c3t).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val open = page.childFragmentManager.fragments.filterIsInstance<OpenRedPacketDialogFragment>().single()
        open.requireView().findViewById<View>(R.id.open_image).performClick()
        // the reward video plays 200 ms later, and the detail page opens 200 ms after it closes
        repeat(4) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }
        idleUntil { page.binding.coinText.text.toString() != "$before" }
        val detail = page.childFragmentManager.fragments.filterIsInstance<RedPackDetailFragment>().single()
        val tickets = server.redTicketsOf(user)
        assertTrue(tickets > before)
        assertEquals("$tickets", page.binding.coinText.text.toString())
        assertEquals(page.getString(R.string.y9u, "$tickets", "${tickets / 10000.0}"), detail.binding3.tvReward.text.toString())
        assertTrue(detail.childFragmentManager.fragments.any { it is ValueDialogFragment })

        // an opened packet does not open again
        detail.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        page.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.c3t).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.childFragmentManager.fragments.none { it is OpenRedPacketDialogFragment })
    }
}
