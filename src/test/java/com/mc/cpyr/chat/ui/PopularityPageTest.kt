package com.mc.cpyr.chat.ui

import app.chat.list.viewmodel.ChatConfig
import app.container.openPage
import app.sign.request.CoinsServer
import cn.chat.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The popularity page, which the red packet's detail page opens from its percent text through a hidden route (README):
 * here it opens in the page host by its own route. It shows the day's popularity count and the percent that the
 * detail page's click leaves in ChatConfig.floatState.
 */
@RunWith(RobolectricTestRunner::class)
class PopularityPageTest {

    @Test
    fun thePageShowsTheCountAndThePercentOfTheDetailPage() {
        CoinsServer.attach()
        ChatConfig.floatState.value = 90.5f // as RedPackDetailClickListener sets it
        val page = openPage("/chat/fragment/popularity").supportFragmentManager.fragments
            .filterIsInstance<PopularityFragment>().single()
        assertTrue(page.requireView().isShown)
        val count = page.binding.countText.text.toString()
        assertTrue(count, Regex(page.getString(R.string.popularity_count, "2[2-3][0-9]")).matches(count))
        assertEquals(
            page.getString(R.string.popularity_progress, 90.5f, app.util.codec.string.bytes.decoder.ByteStringDecoder.decode(byteArrayOf(), 146)),
            page.binding.descText.text.toString()
        )
        assertTrue(page.binding.watchAdButton.isShown && page.binding.watchAdButton.isEnabled)
    }
}
