package app.ad.cleanup

import app.ads.core.common.config.ConfigRepository
import app.ads.core.common.config.model.SlotConfig
import app.ads.core.pipe.loader.AdCoroutines
import app.ads.core.pipe.loader.AdRequest
import app.ads.core.pipe.model.AdTypes
import app.ads.fragment.load.FragmentAdLoader
import app.async.callbacks.AppConstants
import app.debug.WeightedPicker
import kotlinx.coroutines.launch

/**
 * The ad load that a session sync asks for ([AdsStartupManager]): its task holds the ad unit picked by weight from the
 * config's placement, and [dispatch] hands it to the fragment ad loader as an entry request; the task is completed
 * when the loader is done with it.
 */
object LoadCoordinator {
    class LoadTask {
        var adUnit: SlotConfig.AdUnit? = null
        @Volatile
        var completed = false
    }

    var currentTask: LoadTask? = null

    fun logger() = AppConstants.instance.logger()

    fun nextAdUnit(): SlotConfig.AdUnit? {
        val units = ConfigRepository.current()?.fragmentSlot()?.ads
        if (units.isNullOrEmpty()) return null
        val picker = WeightedPicker<SlotConfig.AdUnit>()
        units.forEach { picker.add(WeightedPicker.Entry(it), it.weight) }
        return runCatching { picker.pickValue() }.getOrNull()
    }

    fun dispatch() {
        val task = synchronized(this) { currentTask } ?: return
        if (task.completed) return
        AdCoroutines.get().scope.launch {
            val loader = FragmentAdLoader()
            val request = AdRequest(AdTypes.FRAGMENT_ENTRY)
            if (loader.check(request)) loader.load(request)
            task.completed = true
        }
    }
}
