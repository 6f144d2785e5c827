/*
 * This holds one shared readyState flag, starting false, inside a lazily created instance returned
 * by getInstance().
 */
package app.lifecycle

import androidx.lifecycle.MutableLiveData

class AppSingleton {

    val readyState = MutableLiveData(false)

    companion object {
        //懒加载
        private val lazyInstance = lazy { AppSingleton() }

        fun getInstance(): AppSingleton {
            return lazyInstance.value
        }

    }

}
