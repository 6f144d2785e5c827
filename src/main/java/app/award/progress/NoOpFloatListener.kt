/*
 * Shared float callback that ignores every value it receives.
 */
package app.award.progress

internal object NoOpFloatListener : (Float) -> Unit {
    override fun invoke(float: Float) {}
}
