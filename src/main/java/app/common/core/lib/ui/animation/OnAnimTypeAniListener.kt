package app.common.core.lib.ui.animation

/** Hears a value animation: each frame's value, then its end. */
interface OnAnimTypeAniListener {
    fun onValue(value: Float)

    fun onAniEnd()
}
