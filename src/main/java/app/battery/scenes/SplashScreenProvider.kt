package app.battery.scenes

import app.data.item.dao.ChoiceItem
import app.data.item.dao.FlowTrigger
import app.data.item.dao.TabGroup
import app.lifecycle.modules.Module
import app.support.text.codec.impl.StringDecoder
import app.lifecycle.util.BackgroundAppKiller
import cn.dwkandroidrwd.hypctsoptic.R
import kotlinx.coroutines.delay
import shared.strings.TextCipher

class SplashScreenProvider : Module() {

    override fun getIcon(): Int = R.drawable.xat

    override fun getDependencies(): TabGroup {
        val steps = ArrayList<FlowTrigger>()

        steps.add(FlowTrigger(TextCipher.decode(byteArrayOf(), 128), suspend {
            BackgroundAppKiller.killBackgroundApps()
            delay(700)
            true
        }))
        steps.add(FlowTrigger(TextCipher.decode(byteArrayOf(), 67), suspend {
            delay(700)
            true
        }))
        steps.add(FlowTrigger(TextCipher.decode(byteArrayOf(), 40), suspend {
            delay(700)
            true
        }))

        return TabGroup(
            StringDecoder.decode(byteArrayOf(), 227),
            "",
            steps
        )
    }

    override fun createState(): ChoiceItem {
        return ChoiceItem(
            2,
            TextCipher.decode(byteArrayOf(), 235),
            StringDecoder.decode(byteArrayOf(), 206),
            "",
            TextCipher.decode(byteArrayOf(), 30),
            StringDecoder.decode(byteArrayOf(), 228),
            StringDecoder.decode(byteArrayOf(), 45),
            StringDecoder.decode(byteArrayOf(), 50),
            ""
        ).apply {
            position = 15
        }
    }
}
