package app.main.ad.loader.core

import androidx.lifecycle.MutableLiveData
import app.ad.functional.Result2

/**
 * The ad layer's load results that the start session waits for ([app.login.nav.SessionObserver] retries
 * [app.login.nav.SessionManager.startSession] on each one); nothing in the tree posts them.
 */
class AdLoadManager private constructor() {

    val resultEvent = MutableLiveData<Result2<*>?>()

    companion object {
        @JvmStatic
        val instance = AdLoadManager()
    }
}
