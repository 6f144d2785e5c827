/*
 * Models one message list row: text fields, drawable ids and an observable read state, timestamp,
 * status and checked flag for a data-binding layout. At construction, checked is true only when
 * readState equals the CLICK state, and a ClickStateListener is then registered on readState.
 */
package app.message.item.model

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import cn.dwkandroidrwd.hypctsoptic.R
import com.mc.cpyr.rgp.model.data.MsgReadState
import com.mc.cpyr.rgp.model.data.MsgType
import core.text.StringDecoder
import app.common.text.codec.bytes.ByteStringDecoder
import app.common.adapter.LayoutProvider

/**
 * Equality and copy use only the constructor parameters, so body fields such as checked are
 * ignored by them.
 */
data class MessageItem(
    // 标题
    var title: String = "",
    // 标签
    var label: String = StringDecoder.decode(byteArrayOf(), 204),
    // 副标题
    var description: String = "",
    // 摘要
    var summary: String = "",
    //点击状态
    var readState: ObservableInt = ObservableInt(0),
    //时间
    var timestamp: ObservableField<String> = ObservableField(ByteStringDecoder.decode(byteArrayOf(), 154)),
    // 文本统计
    var count: Int = 0,
    //类型
    var type: String = MsgType.DEFAULT.type,
    // 图标
    var iconRes: Int = R.drawable.m0r
) : LayoutProvider {
    init {
        ObservableField("")
    }

    //消息状态
    var statusText: ObservableField<String> = ObservableField("")
    //文本背景图
    var bgRes: Int = R.drawable.fa7
    //文本按压图
    var pressedRes: Int = R.drawable.ckb
    // 对号图标
    var selectedRes: Int = R.drawable.svk
    var dividerRes: Int = R.drawable.q1q
    //选中状态
    var checked: ObservableBoolean = ObservableBoolean(false)
    private val layoutRes: Int = R.layout.zyw

    override val layoutId: Int get() = layoutRes

    /**
     * Must follow the declaration of checked, since initializers run in declaration order.
     */
    init {
        checked.set(readState.get() == MsgReadState.CLICK.state)
        // 点击状态变化时同步选中状态
        readState.addOnPropertyChangedCallback(ClickStateListener(this))
    }
}
