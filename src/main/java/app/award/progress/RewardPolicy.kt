/*
 * Derives a reward amount, a tier and a list of ranges from a float value.
 */
package app.award.progress

interface RewardPolicy {
    fun rollAmount(value: Float): Int

    fun tierFor(value: Float): Int

    fun getRanges(): List<IntRange>
}
