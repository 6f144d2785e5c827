/*
 * Maps a float value to a random reward amount and a tier by checking value bands in order. A
 * lower value gives a larger amount and a lower tier.
 */
package app.award.progress

import kotlin.random.Random

class RewardRules : RewardPolicy {

    override fun getRanges(): List<IntRange> {
        // Gives six ranges in descending order. Neighbouring ranges share the end values 400, 300
        // and 200.
        return listOf(
            IntRange(
                start = 400,
                endInclusive = 600,
            ),
            IntRange(
                start = 300,
                endInclusive = 400,
            ),
            IntRange(
                start = 200,
                endInclusive = 300,
            ),
            IntRange(
                start = 100,
                endInclusive = 200,
            ),
            IntRange(
                start = 30,
                endInclusive = 50,
            ),
            IntRange(
                start = 10,
                endInclusive = 25,
            ),
        )
    }

    override fun rollAmount(value: Float): Int {
        // The first band that matches wins, and both ends of each band are inclusive. So 40.0
        // falls in the first band and gives 7 to 15, while 45 gives 3 to 7. Negative values and
        // values above 90 give 1.
        val sec = when (value) {
            in 0.0f..40.0f -> IntRange(7, 15).random(Random.Default)
            in 40.0f..50.0f -> IntRange(3, 7).random(Random.Default)
            in 50.0f..60.0f -> IntRange(2, 5).random(Random.Default)
            in 60.0f..70.0f -> IntRange(2, 3).random(Random.Default)
            in 70.0f..80.0f -> 2
            in 80.0f..90.0f -> IntRange(1, 2).random(Random.Default)
            else -> 1
        }
        return sec
    }

    override fun tierFor(value: Float): Int {
        // Shared edges go to the lower band, so 50.0 gives tier 1 and 55 gives tier 2. Negative
        // values and values above 90 give tier 5.
        val tier = when (value) {
            in 0.0f..40.0f -> 0
            in 40.0f..50.0f -> 1
            in 50.0f..60.0f -> 2
            in 60.0f..70.0f -> 3
            in 70.0f..80.0f -> 4
            in 80.0f..90.0f -> 5
            else -> 5
        }
        return tier
    }
}
