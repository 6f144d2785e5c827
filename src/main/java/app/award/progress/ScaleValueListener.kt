/*
 * Forwards each received float to the owner's stateValue through postValue.
 */
package app.award.progress

internal class ScaleValueListener(private val owner: ProgressManager) : (Float) -> Unit {
    override fun invoke(value: Float) {
        owner.stateValue.postValue(value)
    }
}
