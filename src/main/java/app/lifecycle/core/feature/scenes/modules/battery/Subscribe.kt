/*
 * Defines a module that supplies an item state, a group of three flow steps and an icon. The first
 * step stops background apps and stores the stopped-app count in the module's description. The
 * other two steps only wait. Every step suspends 700 ms and then returns true.
 */
package app.lifecycle.core.feature.scenes.modules.battery

import kotlinx.coroutines.delay
import app.data.item.dao.ChoiceItem
import app.data.item.dao.FlowTrigger
import app.data.item.dao.TabGroup
import app.lifecycle.modules.Module
import app.lifecycle.util.BackgroundAppKiller
import app.util.format.text.FlagDecoder
import app.util.strings.codec.bytes.ByteStringDecoder
import cn.dwkandroidrwd.hypctsoptic.R
import common.text.SysResolver

class Subscribe : Module() {
    /**
     * Builds the item state, then sets its position to 7 inside apply.
     */
    override fun createState(): ChoiceItem = ChoiceItem(
        1,
        SysResolver.getDesFromStr(byteArrayOf(), 96),
        ByteStringDecoder.getEncodedColor(byteArrayOf(), 179),
        "",
        ByteStringDecoder.getEncodedColor(byteArrayOf(), 82),
        ByteStringDecoder.getEncodedColor(byteArrayOf(), 217),
        SysResolver.getDesFromStr(byteArrayOf(), 175),
        ByteStringDecoder.getEncodedColor(byteArrayOf(), 250),
        "",
        false,
        512,
    ).apply { position = 7 }

    override fun getDependencies(): TabGroup {
        val dependencies = mutableListOf<FlowTrigger>()
        dependencies.add(
            FlowTrigger(SysResolver.getDesFromStr(byteArrayOf(), 22)) {
                // The returned count is passed to the decoder below, so the description shows how
                // many apps this run stopped.
                val killedApps = BackgroundAppKiller.killBackgroundApps()
                val state = module
                // The decoder writes its text and the stopped-app count into the builder
                val builder = StringBuilder()
                FlagDecoder.buildDecodedString(byteArrayOf(), 2, builder, killedApps)
                // The decoded text gets one more suffix and then replaces the module's current
                // description.
                state.description = builder.append(SysResolver.getDesFromStr(byteArrayOf(), 26)).toString()
                delay(700)
                true
            }
        )
        dependencies.add(
            FlowTrigger(ByteStringDecoder.getEncodedColor(byteArrayOf(), 209)) {
                delay(700)
                true
            }
        )
        dependencies.add(
            FlowTrigger(ByteStringDecoder.getEncodedColor(byteArrayOf(), 206)) {
                delay(700)
                true
            }
        )

        // The steps are passed in the order they were added, with an empty second field.
        return TabGroup(
            ByteStringDecoder.getEncodedColor(byteArrayOf(), 77),
            "",
            dependencies
        )
    }

    /**
     * The icon is a fixed drawable resource ID.
     */
    override fun getIcon(): Int = R.drawable.peq
}
