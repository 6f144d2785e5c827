/*
 * Decides whether the stored session can be reused or a new one must be requested. A fresh entry
 * is parsed from JSON and posted to SessionHolder's cache. Otherwise the code encodes parameters
 * (app, device, channel, order, a secure setting and the current time), logs them and sends them
 * to the session API. The reply passes through ResponseMapper to SessionSaverLambda, and errors go
 * to ThrowableLoggerLambda.
 */
package app.session.api

import android.provider.Settings

import app.base.core.common.di.holder.AppComponentHolder as AppComponents
import app.common.framework.core.platform.log.JLog
import app.common.framework.core.storage.db.KvEntry
import app.order.core.info.OrderInfoStore
import app.protect.text.codec.core.StringDecoder
import app.debug.AppProxy as AppInfo
import app.config.online.SessionManager as ApiServices
import app.config.online.RequestParams as ParamsEncoder
import app.config.online.TrackingEvent

import kotlin.jvm.internal.Lambda
import kotlin.math.abs

import o0O00o00.oO0o0o.oOOo0OO

import common.util.json.JsonUtils

import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

object SessionRefresher : Lambda<Unit>(1), (KvEntry) -> Unit {
    override fun invoke(p1: KvEntry) {
        // Because of abs, an updatedAt up to five hours in the future also passes. The limit
        // 18000000 ms is 5 × 60 × 60 × 1000.
        val o = p1
        // a stored session younger than 5 hours is reused
        if (o.key.isNotEmpty() && abs(System.currentTimeMillis() - o.updatedAt) < 18000000L) {
            val lastSession: TrackingEvent = JsonUtils.parseJson(o.value, TrackingEvent::class.java) as TrackingEvent
            SessionHolder.run {
                synchronized(this) {
                    // postValue hands the update to the main thread. If several values are posted
                    // before it runs, observers receive only the latest.
                    cache.postValue(lastSession)
                }
            }
        } else {
            val api = ApiServices.sessionApi
            // The current time is sent as epoch milliseconds in text form. The secure setting is
            // read through the application context's content resolver.
            val params = ParamsEncoder.encode(
                mutableListOf(
                    oOOo0OO.ooO0Oo(byteArrayOf(), 32) to AppInfo.appId,
                    oOOo0OO.ooO0Oo(byteArrayOf(), 145) to AppInfo.getSdkName(),
                    oOOo0OO.ooO0Oo(byteArrayOf(), 81) to oOOo0OO.ooO0Oo(byteArrayOf(), 128),
                    StringDecoder.decode(byteArrayOf(), 246) to System.currentTimeMillis().toString(),
                    oOOo0OO.ooO0Oo(byteArrayOf(), 43) to AppInfo.channel,
                    StringDecoder.decode(byteArrayOf(), 232) to AppInfo.deviceId,
                    oOOo0OO.ooO0Oo(byteArrayOf(), 111) to OrderInfoStore.orderInfo().id,
                    StringDecoder.decode(byteArrayOf(), 65) to Settings.Secure.getString(
                        AppComponents.baseAppComponent.context().contentResolver,
                        StringDecoder.decode(byteArrayOf(), 101)
                    )
                )
            )
            JLog.v(
                StringDecoder.decode(byteArrayOf(), 62),
                oOOo0OO.ooO0Oo(byteArrayOf(), 88) + params
            )
            // Results switch to the main thread before SessionSaverLambda stores and publishes
            // them. A non-200 code arrives at ThrowableLoggerLambda as an error.
            api.fetchActiveStatus(params)
                .map(ResponseMapper)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = ThrowableLoggerLambda, onNext = SessionSaverLambda)
        }
    }
}
