package app.ads.core.pipe.provider.fragment

import androidx.fragment.app.Fragment
import app.ads.core.common.config.model.SlotConfig
import app.ads.core.pipe.model.FragmentAdHost
import app.web.task.Task

/** Makes the page of a fragment ad unit, [listener] run when it ends, and sets up the host that opens it. */
interface FragmentProvider {
    fun create(ad: SlotConfig.AdUnit, listener: Task): Fragment?

    fun bind(host: FragmentAdHost)
}
