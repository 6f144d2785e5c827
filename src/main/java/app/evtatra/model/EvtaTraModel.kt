/*
 * A view model that exposes the configured evtaTra value and a step count read from a provider
 * found through Navigator. It also builds an AppConfig info object.
 */
package app.evtatra.model

import app.base.viewmodel.BaseViewModel as BaseModel
import app.config.GoldBalanceManager
import app.config.state.AppConfig
import app.core.impl.Navigator
import app.step.provider.StepProvider
import o0O00o00.oO0o0o.oOOo0OO

class EvtaTraModel : BaseModel() {

    /**
     * The Navigator lookup runs once, on first access, and may yield null.
     */
    private val dataSource by lazy { StepSourceProvider() }
    /**
     * The step value is captured on the first getStepCount call. Later calls return that same
     * snapshot, not newer LiveData values.
     */
    private val stepCount = lazy { dataSource?.stepLiveData?.value }

    /**
     * Returns null when GoldBalanceManager has no current config.
     */
    fun readSteps(): Int? = GoldBalanceManager.currentConfig?.evtaTra

    fun getStepCount(): Int? = stepCount.value

    fun createStepInfo(): AppConfig = AppConfig(
        AppConfig.TEXT_B,
        oOOo0OO.ooO0Oo(byteArrayOf(), 157),
    )

    // Looks up the step provider through the navigator; may be absent.
    object StepSourceProvider : () -> StepProvider? {
        override fun invoke(): StepProvider? =
            Navigator.resolvePath(oOOo0OO.ooO0Oo(byteArrayOf(), 195)) as StepProvider?
    }
}
