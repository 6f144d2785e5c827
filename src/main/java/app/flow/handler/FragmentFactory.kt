package app.flow.handler

import androidx.fragment.app.Fragment
import app.ads.sdk.payload.FeedConfig
import app.kv.keys.ActivityLauncher
import app.web.task.Task

/**
 * Creates fragments for feed slots.
 */
interface FragmentFactory {
    fun attachTo(launcher: ActivityLauncher)
    fun createFragment(slot: FeedConfig.Slot, slotMarker: Task): Fragment?
}
