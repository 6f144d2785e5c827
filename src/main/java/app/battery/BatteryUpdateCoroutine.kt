/*
 * When run, subscribes BatteryMonitor's status listener to its events and ignores its argument.
 */
package app.battery

val batteryUpdateCoroutine: suspend (Any?) -> Unit = {
    BatteryMonitor.events.subscribe(BatteryMonitor.batteryStatusListener)
}
