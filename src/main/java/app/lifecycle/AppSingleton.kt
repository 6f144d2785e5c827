package app.lifecycle

import common.signal.MutableStateSignal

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
