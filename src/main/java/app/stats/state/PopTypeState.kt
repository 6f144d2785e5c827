/*
 * Holds one mutable, process-wide PopType value that starts as EMPTY.
 */
package app.stats.state

import com.mc.cpyr.running.common.gen.pop.PopType

object PopTypeState {
    var popType: PopType = PopType.EMPTY
}
