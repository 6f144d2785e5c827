package app.common.core.lib.ui.animation

/** Told each value of a running number animation and its end (see AnimatorTween). */
interface OnAnimTypeAniListener {
    fun onValue(value: Float)

    fun onAniEnd()
}
