package app.battery.scenes

import androidx.fragment.app.Fragment
import app.ad.functional.BiAction
import app.common.text.strings.codec.StringDecoder
import app.data.item.dao.ActionItem
import app.data.item.dao.ChoiceItem
import app.data.item.dao.FlowTrigger
import app.data.item.dao.TabGroup
import app.lifecycle.modules.Module
import app.ui.fingerprint.result.FingerResultFragment
import core.config.ConfigHolder
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import support.text.TextDecoder

class TabHost : Module() {

    @JvmField
    val tabs = AtomicReference<List<ActionItem>>()

    override fun isEnabled(arg1: Any?): Boolean {
        return (getTabs()?.size ?: 0) >= 3;
    }

    override fun createState(): ChoiceItem {
        return ChoiceItem(
            id = 1,
            flowCallback = StringDecoder.decode(byteArrayOf(),244),
            summary = StringDecoder.decode(byteArrayOf(),248),
            desc = "",
            risk = StringDecoder.decode(byteArrayOf(),228),
            subtitle = TextDecoder.decode(byteArrayOf(),245),
            title = TextDecoder.decode(byteArrayOf(),74),
            value = StringDecoder.decode(byteArrayOf(),187),
            chosen = ""
        ).apply {
            position = 18
        }
    }

    override fun getDependencies(): TabGroup {
        return TabGroup(
            _key = StringDecoder.decode(byteArrayOf(),211),
            label = "",
            triggers = mutableListOf<FlowTrigger>().apply {
                add(FlowTrigger(
                    _what = TextDecoder.decode(byteArrayOf(),51),
                    _control = {
                        delay(700)
                        true
                    }
                ))
                add(FlowTrigger(
                    _what = TextDecoder.decode(byteArrayOf(),62),
                    _control = {
                        withContext(ConfigHolder.dispatcher) {
                            loadTabs(this@TabHost)
                        }
                        delay(700)
                        true
                    }
                ))
                add(FlowTrigger(
                    _what = TextDecoder.decode(byteArrayOf(),220),
                    _control = {
                        delay(700)
                        true
                    }
                ))
            }
        )
    }

    override fun findFragment(callback: BiAction<Fragment, Boolean>): Fragment {
        return FingerResultFragment().apply {
            pendingCallbacks = callback
        }
    }

    override suspend fun checkAvailable(arg1: Any?): Boolean {
        return withContext(ConfigHolder.dispatcher) {
            checkTabs(this@TabHost)
        }
    }

    fun getTabs() : List<ActionItem>?{
        return tabs.get()
    }

    companion object {
        init {
            // Runs the string decoder once when the class is loaded.
            TextDecoder.decode(byteArrayOf(), 11)
        }
    }
}
