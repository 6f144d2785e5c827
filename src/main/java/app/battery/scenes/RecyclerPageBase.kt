package app.battery.scenes

import app.data.item.dao.ChoiceItem
import app.data.item.dao.FlowTrigger
import app.data.item.dao.TabGroup
import app.lifecycle.modules.Module
import app.text.StringDecoder
import cn.dwkandroidrwd.hypctsoptic.R
import codec.text.StringCipher
import kotlinx.coroutines.delay

class RecyclerPageBase : Module() {
    override fun createState(): ChoiceItem = ChoiceItem(
        3,
        StringDecoder.decode(byteArrayOf(), 184),
        StringDecoder.decode(byteArrayOf(), 37),
        "",
        StringDecoder.decode(byteArrayOf(), 122),
        StringDecoder.decode(byteArrayOf(), 250),
        StringCipher.decrypt(byteArrayOf(), 188),
        StringCipher.decrypt(byteArrayOf(), 28),
        "",
    ).apply {
        position = 13
        summary = ""
    }

    // Built anew on every access.
    override fun getDependencies(): TabGroup =
        TabGroup(
            menu = StringCipher.decrypt(byteArrayOf(), 50),
            title = "",
            items = arrayListOf(
                FlowTrigger(StringDecoder.decode(byteArrayOf(), 0)) {
                    delay(700)
                    true
                },
                FlowTrigger(StringCipher.decrypt(byteArrayOf(), 17)) {
                    module.apply {
                        description = StringDecoder.decode(byteArrayOf(), 202)
                        value = StringDecoder.decode(byteArrayOf(), 250)
                    }
                    delay(700)
                    true
                },
                FlowTrigger(StringDecoder.decode(byteArrayOf(), 237)) {
                    delay(700)
                    true
                },
            ),
        )

    override fun getIcon(): Int =
        R.drawable.hub
}
