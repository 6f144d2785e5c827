package app.battery.scenes

import app.data.item.dao.ChoiceItem
import app.data.item.dao.FlowTrigger
import app.data.item.dao.TabGroup
import app.lifecycle.modules.Module
import app.lifecycle.util.BackgroundAppKiller
import app.util.format.builder.StringFormatter
import app.util.strings.codec.ByteStringDecoder
import cn.dwkandroidrwd.hypctsoptic.R
import core.text.StringDecoder
import kotlinx.coroutines.delay

class StatusPollTask : Module() {

    /**
     * Drawable resource that the module reports as its icon.
     */
    override fun getIcon(): Int =
        R.drawable.te9

    /**
     * The state is built with id 1 and its order set to 5 before it is returned.
     */
    override fun createState(): ChoiceItem = ChoiceItem(
        1,
        StringDecoder.decode(byteArrayOf(), 231),
        StringDecoder.decode(byteArrayOf(), 63),
        "",
        StringDecoder.decode(byteArrayOf(), 177),
        ByteStringDecoder.decode(byteArrayOf(), 235),
        ByteStringDecoder.decode(byteArrayOf(), 183),
        StringDecoder.decode(byteArrayOf(), 189),
        ""
    ).apply { order = 5 }

    /**
     * The three FlowTrigger steps are added in list order, and each suspending block reports true
     * after pausing 700 ms.
     */
    override fun getDependencies() = TabGroup(
        ByteStringDecoder.decode(byteArrayOf(), 126),
        "",
        ArrayList<FlowTrigger>().apply {
            add(
                FlowTrigger(ByteStringDecoder.decode(byteArrayOf(), 116)) {
                    // The value returned by the kill call is kept so it can be written into the
                    // state's description text.
                    val cleaned = BackgroundAppKiller.killBackgroundApps()
                    currentState().apply {
                        val builder = StringBuilder()
                        // The formatter writes decoded text together with the cleaned value into
                        // the builder, and a second decoded string is then appended as a suffix.
                        StringFormatter.appendDecoded(byteArrayOf(), 28, builder, cleaned)
                        description = builder.append(ByteStringDecoder.decode(byteArrayOf(), 23)).toString()
                    }
                    // delay only suspends, so these blocks must run inside a coroutine.
                    delay(700L)
                    true
                }
            )
            add(
                FlowTrigger(ByteStringDecoder.decode(byteArrayOf(), 23)) {
                    // This step does no work of its own besides the pause.
                    delay(700L)
                    true
                }
            )
            add(
                FlowTrigger(ByteStringDecoder.decode(byteArrayOf(), 70)) {
                    // Same as the previous step: it pauses, then reports success.
                    delay(700L)
                    true
                }
            )
        }
    )
}
