package kots.task

/** An activity that can be made non-interactive (touches ignored) while an ad that was clicked opens. */
interface TaskHost {
    fun setInteractive(interactive: Boolean)
}
