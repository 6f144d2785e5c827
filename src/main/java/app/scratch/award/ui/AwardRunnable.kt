package app.scratch.award.ui

class AwardRunnable(private val owner: ScratchersAdStatusHandler) : Runnable {
    override fun run() {
        owner.fragmentHolder.fragment.scratchersViewModel
            .selectAward(owner.awardType)
    }
}
