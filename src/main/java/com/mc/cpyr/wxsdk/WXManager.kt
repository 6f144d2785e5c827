/*
 * Keeps a login flag and a stored user profile for an object tied to a lifecycle owner.
 * Construction publishes the persisted flag to a shared LiveData and registers the instance as a
 * lifecycle observer. fetchConfig reads a stored JSON string through a reactive key-value store
 * and parses it on the main thread. It then either reports the result with a status code or hands
 * off to a social login. At ON_DESTROY the instance removes itself from the auth listener registry
 * and drops its stored callback.
 */
package com.mc.cpyr.wxsdk

import android.content.Context
import androidx.lifecycle.Lifecycle
import app.repo.kv.lite.KvLite
import app.base.core.common.di.holder.AppComponentHolder
import app.base.core.lib.framework.rx.AwardInfo
import app.base.log.Logger
import app.wx.auth.UserInfoFetcher
import app.auth.model.UserProfile
import app.auth.listener.AuthListenerRegistry
import app.text.codec.impl.core.StringCodec
import com.tencent.mmkv.MMKV
import com.vimedia.social.SocialManager
import java.lang.ref.WeakReference
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleObserver
import o0O00o00.oO0o0o.oOOo0OO

class WXManager(
    context: Context,
    private val lifecycleOwner: LifecycleOwner
) : LifecycleObserver {

    val helperLazy = lazy { AwardInfo(lifecycleOwner) }
    val gsonLazy = lazy { AppComponentHolder.baseAppComponent.provideGson() }
    private val mmkv: MMKV = MMKV.defaultMMKV()
    /**
     * Held weakly so this object does not keep the Context alive; get() can return null once the
     * Context is collected.
     */
    val contextRef: WeakReference<Context> = WeakReference(context)
    var callback: ResultCallback? = null

    init {
        // postValue lets the flag be published from any thread; loginState lives in the companion
        // object, so every instance writes the same LiveData, and a missing key yields false.
        loginState.postValue(
            mmkv.decodeBool(oOOo0OO.ooO0Oo(byteArrayOf(), 21), false)
        )
        // Registering here is what makes onDestroy run at ON_DESTROY.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    // Reads the stored value and hands the parsed profile to the callback,
    // or starts a social login instead when saveLogin is set.
    fun fetchConfig(callback: ResultCallback?, saveLogin: Boolean = true) {
        this.callback = callback
        KvLite.getInstance()
            .rx().getString(StringCodec.decode(byteArrayOf(), 128))
            .compose(helperLazy.value.fetch())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { rawJson ->
                    if (rawJson.isNotEmpty()) {
                        try {
                            val profile = gsonLazy.value.fromJson(rawJson, UserProfile::class.java)
                            // With saveLogin true the parsed profile is not passed on, and every
                            // branch starts the login. With it false, callers get 200 with the
                            // profile, or -105 with null for empty input, a parse failure or a
                            // stream error.
                            if (saveLogin) requestLogin(this) else callback?.onResult(200, profile)
                        } catch (ex: Exception) {
                            provideComponent().error(StringCodec.decode(byteArrayOf(), 246) + ex.message)
                            if (saveLogin) requestLogin(this) else callback?.onResult(-105, null)
                        }
                    } else {
                        provideComponent().warn(StringCodec.decode(byteArrayOf(), 234))
                        if (saveLogin) requestLogin(this) else callback?.onResult(-105, null)
                    }
                },
                { err ->
                    provideComponent().error(StringCodec.decode(byteArrayOf(), 161) + err.message)
                    if (saveLogin) requestLogin(this) else callback?.onResult(-105, null)
                }
            )
    }

    fun saveLoginState(value: Boolean) {
        mmkv.encode(StringCodec.decode(byteArrayOf(), 138), value)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        provideComponent().warn(StringCodec.decode(byteArrayOf(), 14))
        with(AuthListenerRegistry.instance) {
            // Inside with, this is the registry, so the lock is taken on the registry object while
            // this manager is removed.
            synchronized(this) { listeners.remove(this@WXManager) }
        }
        callback = null
    }

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface ResultCallback {
        fun onResult(statusCode: Int, data: UserProfile?)
    }

    companion object {
        @JvmField
        val loginState = MutableLiveData<Boolean>()

        init {
            StringCodec.decode(byteArrayOf(), 222)
            oOOo0OO.ooO0Oo(byteArrayOf(), 244)
        }

        private fun requestLogin(manager: WXManager) {
            // Passes the manager instance, not a callback, to UserInfoFetcher.
            SocialManager.getInstance().login(1, UserInfoFetcher(manager))
        }

        /**
         * Called for each log line in this class.
         */
        fun provideComponent() =
            Logger.getLogger(oOOo0OO.ooO0Oo(byteArrayOf(), 161))
    }
}
