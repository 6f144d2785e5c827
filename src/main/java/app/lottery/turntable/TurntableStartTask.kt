/*
 * A Runnable posted by AdStatusDispatcher that queries turntable gold records on the owning
 * fragment when it runs.
 */
package app.lottery.turntable

import com.mc.cpyr.running.common.bank.GoldType

class TurntableStartTask(val dispatcher: AdStatusDispatcher) : Runnable {

    override fun run() {
        val owner = dispatcher.owner
        val fragment = owner.holder.fragment
        fragment.queryGoldRecord(GoldType.TURNTABLE)
    }
}
