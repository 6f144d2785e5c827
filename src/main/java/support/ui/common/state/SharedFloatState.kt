package support.ui.common.state

import androidx.lifecycle.MutableLiveData

/** One app-wide float value that screens share and observe. */
class SharedFloatState private constructor() {
    val signal = MutableLiveData<Float>()

    companion object {
        private val shared by lazy { SharedFloatState() }

        @JvmStatic
        fun getInstance(): SharedFloatState = shared
    }
}
