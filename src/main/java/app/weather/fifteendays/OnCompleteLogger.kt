/*
 * Logs a debug line when the own-IP Flowable in CityLocationRepository completes.
 */
package app.weather.fifteendays

import io.reactivex.rxjava3.functions.Action

object OnCompleteLogger : Action {
    override fun run() {
        CityLocationRepository.logger.let { it.debug("RxLocation onComplete") }
    }
}
