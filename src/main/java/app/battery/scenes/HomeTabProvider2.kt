/*
 * Supplies one tab's display state, a three-step action group and an icon. createState builds a
 * ChoiceItem placed at position 2. getDependencies returns a TabGroup of suspending FlowTrigger
 * actions. The first action calls BackgroundAppKiller and rewrites the module's description with
 * the result, while the other two only wait.
 */
package app.battery.scenes

import app.data.item.dao.ChoiceItem
import app.data.item.dao.FlowTrigger
import app.data.item.dao.TabGroup
import app.lifecycle.modules.Module
import app.common.format.builder.StringFormatter
import app.common.text.codec.bytes.ByteStringDecoder
import app.lifecycle.util.BackgroundAppKiller
import cn.dwkandroidrwd.hypctsoptic.R
import kotlinx.coroutines.delay
import strings.codec.StringDecoder

class HomeTabProvider2 : Module() {
    override fun createState(): ChoiceItem {
        return ChoiceItem(
            id = 1,
            title = StringDecoder.decode(byteArrayOf(), 52),
            subtitle = ByteStringDecoder.decode(byteArrayOf(), 171),
            packageName = "",
            defaultName = StringDecoder.decode(byteArrayOf(), 151),
            tip = ByteStringDecoder.decode(byteArrayOf(), 99),
            apkClassName = StringDecoder.decode(byteArrayOf(), 49),
            resName = StringDecoder.decode(byteArrayOf(), 236),
            description = ""
        ).apply {
            position = 2
        }
    }

    override fun getDependencies(): TabGroup {
        val items = mutableListOf<FlowTrigger>()
        // Builds the description from the kill count, decoded text and a random integer in 15..25
        // inclusive, such as 18, then waits 700 ms before reporting success.
        items.add(FlowTrigger(ByteStringDecoder.decode(byteArrayOf(), 239), action = {
            val killedCount = BackgroundAppKiller.killBackgroundApps()
            val currentModule = getModule()
            val builder = StringBuilder()
            StringFormatter.appendDecoded(byteArrayOf(), 153, builder, killedCount)
            currentModule.description = builder.append(ByteStringDecoder.decode(byteArrayOf(), 29))
                .append((15..25).random())
                .append(ByteStringDecoder.decode(byteArrayOf(), 10)).toString()
            delay(700L)
            return@FlowTrigger true
        }))
        // This step and the next just pause 700 ms and always return true, so neither can fail.
        items.add(FlowTrigger(ByteStringDecoder.decode(byteArrayOf(), 72), action = {
            delay(700L)
            return@FlowTrigger true
        }))
        items.add(FlowTrigger(ByteStringDecoder.decode(byteArrayOf(), 136), action = {
            delay(700L)
            return@FlowTrigger true
        }))
        // The steps keep the order in which they were added, so the killing step comes first.
        return TabGroup(StringDecoder.decode(byteArrayOf(), 238), "", items)
    }

    /**
     * Returns the same drawable resource id on every call.
     */
    override fun getIcon(): Int {
        return R.drawable.peq
    }
}
