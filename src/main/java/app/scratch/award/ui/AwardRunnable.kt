/*
 * When run, passes the handler's award type to the view model's selectAwardType.
 */
package app.scratch.award.ui

class AwardRunnable(private val owner: ScratchersAdStatusHandler) : Runnable {
    override fun run() {
        owner.fragmentHolder.getViewModel4()
            .selectAwardType(owner.awardType)
    }
}
