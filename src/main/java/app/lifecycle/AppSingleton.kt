package app.lifecycle

import androidx.lifecycle.MutableLiveData as MutableStateSignal

class AppSingleton {

    val readyState = MutableStateSignal(false)

    companion object {
        //懒加载
        private val lazyInstance = lazy { AppSingleton() }

        fun getInstance(): AppSingleton {
            return lazyInstance.value
        }

    }

}
