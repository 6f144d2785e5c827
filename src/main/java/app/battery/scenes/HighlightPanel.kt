package app.battery.scenes

import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.Fragment
import app.data.item.dao.ActionItem
import app.data.item.dao.ChoiceItem
import app.data.item.dao.FlowTrigger
import app.data.item.dao.TabGroup
import app.lifecycle.modules.Module
import app.ui.fingerprint.guide.FingerprintGuideFragment
import app.ad.functional.BiAction
import app.lifecycle.util.BackgroundAppKiller
import app.lifecycle.util.LogHelper
import app.util.text.codec.bytes.ByteStringDecoder
import concurrent.dispatch.WorkDispatchers
import security.strings.StringDecoder
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class HighlightPanel : Module() {

    /**
     * Shared holder read by checkAvailable, which reports unavailable whenever it holds null.
     */
    @JvmField
    val stateRef = AtomicReference<ActionItem?>()

    /**
     * Each call builds a new guide fragment and attaches the caller's callback to it, so no
     * fragment is reused between calls.
     */
    override fun findFragment(pendingCallback: BiAction<Fragment, Boolean>): Fragment {
        val fragment = FingerprintGuideFragment()
        fragment.pendingCallback = pendingCallback
        return fragment
    }

    /**
     * Gives true only for a String target that is non-empty, non-blank, and seen while stateRef is
     * set; for example "  " passes the empty check but fails isNotBlank, and null or non-String
     * targets give false at once.
     */
    override suspend fun checkAvailable(target: Any?): Boolean {
        LogHelper.logInfo(
            StringDecoder.decode(byteArrayOf(), 139),
            ByteStringDecoder.decode(byteArrayOf(), 139) + target
        )
        val text = target as? String
        if (text == null || text.isEmpty()) {
            return false
        }
        // The stateRef read runs on the background dispatcher, so the caller suspends until it
        // returns.
        return withContext(WorkDispatchers.background) {
            stateRef.get() != null && text.isNotBlank()
        }
    }

    /**
     * Builds three triggers in a fixed order; each one's lambda ends with a 700 ms pause and then
     * returns true.
     */
    override fun getDependencies(): TabGroup {
        val nodes = ArrayList<FlowTrigger>()

        // Only this first step kills background apps before its pause.
        nodes.add(FlowTrigger(ByteStringDecoder.decode(byteArrayOf(), 155), {
            BackgroundAppKiller.killBackgroundApps()
            delay(700L)
            true
        }))

        nodes.add(FlowTrigger(ByteStringDecoder.decode(byteArrayOf(), 138), {
            withContext(WorkDispatchers.background) {
            }
            delay(700L)
            true
        }))

        nodes.add(FlowTrigger(StringDecoder.decode(byteArrayOf(), 68), {
            delay(700L)
            true
        }))

        return TabGroup(StringDecoder.decode(byteArrayOf(), 69), "", nodes)
    }

    /**
     * Assembles the choice item from decoded texts. The message is wrapped in a SpannableString so
     * keywords can be coloured, and the confirm and cancel texts fill the last two arguments.
     */
    override fun createState(): ChoiceItem {
        val groupName = ByteStringDecoder.decode(byteArrayOf(), 91)
        val itemId = ByteStringDecoder.decode(byteArrayOf(), 118)
        val title = ByteStringDecoder.decode(byteArrayOf(), 253)
        val description = StringDecoder.decode(byteArrayOf(), 107)
        val message = StringDecoder.decode(byteArrayOf(), 37)
        val keywords = arrayOf<String?>()
        // parseColor throws IllegalArgumentException if the decoded text is not a colour it can
        // parse.
        val keywordColor = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 164))

        // Colours the first occurrence of each keyword in the message.
        val content = SpannableString(message)
        // A parsed colour of 0 skips all colouring and leaves the message plain.
        if (keywordColor != 0) {
            for (keyword in keywords) {
                if (keyword != null) {
                    val start = message.indexOf(keyword)
                    if (start < 0) {
                        break
                    }
                    // The span end is exclusive: a 4-character keyword found at index 10 covers
                    // indices 10 to 13.
                    val end = keyword.length + start
                    content.setSpan(ForegroundColorSpan(keywordColor), start, end, 33)
                }
            }
        }

        val confirmText = StringDecoder.decode(byteArrayOf(), 187)
        val cancelText = StringDecoder.decode(byteArrayOf(), 115)
        return ChoiceItem(
            6,
            groupName,
            itemId,
            "",
            title,
            description,
            content,
            confirmText,
            cancelText
        ).apply {
            // sortOrder is set after construction, because it is not among the constructor
            // arguments.
            sortOrder = 20
        }
    }

    companion object {
        /**
         * Runs once, when the class is first loaded, before any companion member is used.
         */
        init {
            // Decoded once when the class is loaded.
            StringDecoder.decode(byteArrayOf(), 196)
        }
    }
}
