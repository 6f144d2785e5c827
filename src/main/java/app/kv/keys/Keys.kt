/*
 * Holds string keys in one object. The first group is built when the object is first used, by
 * running byte arrays through decoder helpers with a per-entry number. The second group is plain
 * compile-time constants that name window settings and a flow path. Kotlin runs property
 * initializers and the init block in the order written, so each decoded value is computed once, in
 * sequence, on first access to Keys.
 */
package app.kv.keys

import app.base.core.util.codec.ByteCodec
import app.guard.bytes.xor.XorDecoder
import support.text.StringDecoder

object Keys {
    val key01 = byteArrayOf().let { bytes ->
        ByteCodec.decodeInPlace(bytes, 148)
        String(bytes, Charsets.UTF_8)
    }
    /**
     * The same array is passed as both the first and third argument; only the number differs
     * between these entries.
     */
    val key02 = byteArrayOf().let { XorDecoder.decode(it, 70, it, Charsets.UTF_8) }
    val key03 = byteArrayOf().let { XorDecoder.decode(it, 70, it, Charsets.UTF_8) }
    val key04 = byteArrayOf().let { XorDecoder.decode(it, 37, it, Charsets.UTF_8) }
    val key05 = byteArrayOf().let { XorDecoder.decode(it, 48, it, Charsets.UTF_8) }

    init {
        val bytes = byteArrayOf()
        ByteCodec.decodeInPlace(bytes, 240)
        String(bytes, Charsets.UTF_8)
    }

    val key06 = byteArrayOf().let { XorDecoder.decode(it, 62, it, Charsets.UTF_8) }
    val key07 = byteArrayOf().let { XorDecoder.decode(it, 238, it, Charsets.UTF_8) }
    val key08 = byteArrayOf().let { XorDecoder.decode(it, 217, it, Charsets.UTF_8) }
    val key09 = byteArrayOf().let { XorDecoder.decode(it, 239, it, Charsets.UTF_8) }
    val key10 = byteArrayOf().let { XorDecoder.decode(it, 206, it, Charsets.UTF_8) }
    val key11 = byteArrayOf().let { XorDecoder.decode(it, 193, it, Charsets.UTF_8) }
    val key12 = byteArrayOf().let { XorDecoder.decode(it, 30, it, Charsets.UTF_8) }
    val key13 = byteArrayOf().let { XorDecoder.decode(it, 240, it, Charsets.UTF_8) }
    val key14 = StringDecoder.decode(byteArrayOf(), 39)

    // The pop-up host's window settings, which ActivityLauncher leaves in HandlerCache for TransparentActivity.
    const val FRAGMENT = "fragment"
    /**
     * Because these are const vals, each use site gets its own inlined copy, so a changed value
     * only reaches code that is recompiled.
     */
    const val CLEAR_TASK = "clear_task"
    const val SCREEN_NAME = "screen_name"
    const val SINGLE_TOP = "single_top"
    const val ANIMATE = "animate"
    const val OFFSET_X = "offset_x"
    const val OFFSET_Y = "offset_y"
    const val GRAVITY = "gravity"
    const val ENTER_ANIM = "enter_anim"
    const val EXIT_ANIM = "exit_anim"
    const val POP_ENTER_ANIM = "pop_enter_anim"
    const val POP_EXIT_ANIM = "pop_exit_anim"
    const val HAS_REQUEST_CODE = "has_request_code"
    const val dimBackground = "dim_background"
    const val closeOnBack = "close_on_back"
    const val enableDim = "enable_dim"
    const val lp = "lp"
    const val rp = "rp"
    const val tp = "tp"
    const val bp = "bp"
    const val fullScreen = "full_screen"

    // The flow path that `app.ad.flow.fragment.FlowPageFactory` hands to the page it opens.
    const val KEY_FLOW_PATH = "flow_path"
}
