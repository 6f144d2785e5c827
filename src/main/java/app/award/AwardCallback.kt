/*
 * Declares a single callback that receives an award amount, a tier and an award type.
 */
package app.award

import com.mc.cpyr.lib_common.dialog.GameAwardType

interface AwardCallback {

    fun notifyAward(amount: Float, tier: Int, type: GameAwardType)
}
