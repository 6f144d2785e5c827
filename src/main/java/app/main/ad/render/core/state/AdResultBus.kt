package app.main.ad.render.core.state

import androidx.lifecycle.MutableLiveData
import app.ad.functional.Result2

/**
 * The splash ad's load results, which nothing in the tree posts; the launcher's splash step ([app.startup.splash.StartupFragment])
 * shows the ad on a success and moves on otherwise (or after its own timeout when nothing is posted).
 */
class AdResultBus private constructor() {

    val results = MutableLiveData<Result2<*>>()

    companion object {
        private val instance = AdResultBus()

        @JvmStatic
        fun getInstance() = instance
    }
}
