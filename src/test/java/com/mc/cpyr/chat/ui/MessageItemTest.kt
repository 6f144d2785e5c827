package com.mc.cpyr.chat.ui

import app.exchange.payload.Message2
import app.message.item.model.toDetail
import app.message.item.model.toItem
import cn.dwkandroidrwd.hypctsoptic.R
import com.mc.cpyr.rgp.model.data.MsgReadState
import com.mc.cpyr.rgp.model.data.MsgType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A chat message as the chat home lists it: a red packet becomes a packet item (toDetail) shown with layout zyw,
 * a text message a text item (toItem) with layout x4d; a clicked packet is checked.
 */
@RunWith(RobolectricTestRunner::class)
class MessageItemTest {

    @Test
    fun messagesBecomeTheirListItems() {
        val packet = Message2(mid = 7, head = "h", name = "u5", message = "5", type = MsgType.RED_PACKET.type).toDetail()
        assertEquals(listOf("h", "u5", "5", 7), listOf(packet.title, packet.label, packet.description, packet.count))
        assertEquals(R.layout.zyw, packet.itemType)
        packet.readState.set(MsgReadState.CLICK.state)
        assertTrue(packet.checked.get())

        val text = Message2(mid = 8, name = "u6", message = "6", type = MsgType.DEFAULT.type).toItem()
        assertEquals(listOf("u6", "6", 8), listOf(text.name, text.message, text.mid))
        assertEquals(R.layout.x4d, text.itemType)
    }
}
