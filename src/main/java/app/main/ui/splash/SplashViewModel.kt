package app.main.ui.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job

class SplashViewModel : ViewModel() {

    /** The startup's progress, 0 to 100. */
    val progress = MutableLiveData<Float>()

    var job: Job? = null

    /** Counts the progress up to 100 over the time the network is given at startup (see app.login.nav.SessionManager.networkDelay). */
    suspend fun getNetTime(delayMillis: Long) {
        for (i in 0..100) {
            progress.value = i.toFloat()
            if (i < 100) kotlinx.coroutines.delay(delayMillis / 100)
        }
    }
}
