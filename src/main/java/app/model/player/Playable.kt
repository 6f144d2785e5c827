/*
 * Declares playing-state access, a state code per flag, per-index duration and suspending state
 * collection.
 */
package app.model.player

/**
 * 播放状态接口。
 */
interface Playable {
    fun isPlaying(): Boolean

    fun setPlaying(value: Boolean)

    fun stateFor(playing: Boolean): Int

    fun durationAt(index: Int): Long

    /**
     * suspend 接口方法：采集状态。
     */
    suspend fun collectState(): Boolean
}
