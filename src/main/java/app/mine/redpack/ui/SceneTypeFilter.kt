/*
 * Ends the reporting session for any scene except 1 and 3, after truncating to Int.
 */
package app.mine.redpack.ui

import app.cache.repository.EventTracker as RpgRepository

object SceneTypeFilter : Function1<Number, Unit> {

    override fun invoke(scene: Number) {
        val s = scene.toInt()
        if (s == 1 || s == 3) return
        RpgRepository.reportSessionEnd()
    }
}
