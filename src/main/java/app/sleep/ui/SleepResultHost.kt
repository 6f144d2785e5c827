package app.sleep.ui

import com.mc.cpyr.walk_run.module_sleep.view.SleepFragment

/** The end of a sleep on the sleep page, where its result is shown from: [getInner] gives the page. */
class SleepResultHost(val fragment: SleepFragment) {
    fun getInner(): SleepResultHost = this
}
