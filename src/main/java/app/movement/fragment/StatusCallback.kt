/*
 * No-op AdStatus callback; the shared instance serves wherever a listener is required but nothing
 * should happen.
 */
package app.movement.fragment

import com.vellafen.api.biz.ad.entity.ad.AdStatus

import kotlin.jvm.internal.Lambda

class StatusCallback : Lambda<Unit>(1), (AdStatus) -> Unit {
    companion object {
        @JvmField
        val instance = StatusCallback()
    }

    override fun invoke(p1: AdStatus) = Unit
}
