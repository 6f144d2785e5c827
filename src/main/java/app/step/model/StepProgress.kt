/*
 * One step entry: count, goal, timestamp and a mutable highlight flag.
 */
package app.step.model

data class StepProgress(
    var highlighted: Boolean,
    val goal: Int,
    val count: Int,
    val timestamp: Long
)
