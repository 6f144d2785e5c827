/*
 * Holds one message row for a list adapter, keeping read state in an ObservableInt so bound views
 * follow its changes; every instance uses the same row layout.
 */
package app.message.item.model

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.common.adapter.LayoutProvider
import cn.dwkandroidrwd.hypctsoptic.R

data class MsgItem(
    var head: String = "",
    var name: String = "",
    var message: String = "",

    var isRead: ObservableInt = ObservableInt(0),

    var mid: Int = 0,
    var iconRes: Int = R.drawable.m0r
) : LayoutProvider {
    override val layoutId: Int = R.layout.x4d

    init {
        ObservableField("")
    }
}
