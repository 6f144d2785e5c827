/*
 * Turntable settings that the presenter saves and loads as JSON; timestamp decides whether a
 * loaded state is reset.
 */
package app.turntable.model

data class TurntableState(
    var enabled: Boolean = false,
    var spinsPerDay: Int = 30,
    var maxSpins: Int = 30,
    var timestamp: Long = System.currentTimeMillis(),
    var rewards: MutableList<RewardTier>
) {
    data class RewardTier(
        var start: Int,
        var end: Int,
        var reward: Int,
        var special: Boolean
    )
}
