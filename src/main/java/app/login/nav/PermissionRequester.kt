/*
 * Requests Android runtime permissions with RxPermissions and reports outcomes through
 * ConsumerAction callbacks. The public requestPermissions returns early on an empty list, or when
 * AppProxy allows start and a stored flag is set. Otherwise it takes one specific permission out
 * of the list, requests it alone first, then passes the rest to the private overload. That
 * overload records an event, writes a boolean preference and delivers the result.
 * showSettingsDialog is separate: it chains a prompt dialog and a follow-up dialog, and can loop
 * between them before answering.
 */
package app.login.nav

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.ad.functional.ConsumerAction
import app.debug.AppProxy
import app.debug.EventDispatcher
import app.onboarding.core.ui.confirm.AwardInfo as FollowUpDialog
import app.onboarding.confirm.WelcomeDialog
import app.repo.kv.lite.PrefStore
import app.base.core.common.di.holder.AppComponentHolder
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import o0O00o00.oO0o0o.oOOo0OO

/**
 * 权限申请器
 *
 * 负责权限申请及结果回调
 */
object PermissionRequester {

    @JvmField
    var requestCode = 0

    /**
     * Returns the singleton itself, so Java callers get a getInstance accessor.
     */
    val instance: PermissionRequester
        get() = this

    /**
     * Runs once, on first access to the object, before any member executes.
     */
    init {
        // 静态初始化时调用解码器
        oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 235)
    }

    /**
     * Looks up the logger by key on every call rather than caching it.
     */
    fun getPermissionLauncher(): AppComponentHolder.Logger.AdLogger =
        AppComponentHolder.Logger.get(oOOo0OO.ooO0Oo(byteArrayOf(), 201))

    fun logDebug(msg: String) = getPermissionLauncher().log(msg)

    /**
     * 显示权限提示弹窗
     *
     * @param activity Activity 实例
     * @param callback 回调 (true=确认)
     */
    fun showSettingsDialog(
        activity: FragmentActivity,
        callback: ConsumerAction<Boolean>
    ) {
        val dialog = WelcomeDialog()
        dialog.arguments = Bundle()
        // Both dialogs are observed on the main thread so callbacks and the next dialog run on the
        // UI thread; an emitted value of -1 counts as confirmation.
        dialog.showDialog(
            activity.supportFragmentManager,
            oOOo0OO.ooO0Oo(byteArrayOf(), 2)
        ).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            onNext = { which ->
                if (which == -1) {
                    callback.accept(true)
                } else {
                    // 未确认时显示二次确认弹窗
                    val followUp = FollowUpDialog()
                    followUp.arguments = Bundle()
                    // Any non-confirming answer to the first dialog opens this follow-up instead
                    // of answering the caller.
                    followUp.showDialog(
                        activity.supportFragmentManager,
                        oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 255)
                    ).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                        onNext = { result ->
                            if (result == -1) {
                                // Confirming the follow-up reopens the first dialog recursively,
                                // so the callback fires only after the first dialog is confirmed
                                // or the follow-up is answered another way.
                                showSettingsDialog(activity, callback)
                            } else {
                                callback.accept(false)
                            }
                        }
                    )
                }
            }
        )
    }

    /**
     * 申请权限
     *
     * @param activity 当前 Activity
     * @param permissions 需要申请的权限列表
     * @param onShouldShowRationale 预申请流程回调 (true=已执行预申请)
     * @param onPermissionResult 权限结果回调 (true=成功, false=失败)
     */
    fun requestPermissions(
        activity: FragmentActivity,
        permissions: Array<String>,
        onShouldShowRationale: ConsumerAction<Boolean>,
        onPermissionResult: ConsumerAction<Boolean>
    ) {
        getPermissionLauncher().log(
            oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 93)
        )

        // An empty list succeeds at once: no events, no preference write, and
        // onShouldShowRationale is never called.
        if (permissions.isEmpty()) {
            onPermissionResult.accept(true)
            return
        }

        // && short-circuits, so the preference is read only when start is allowed; this path also
        // skips onShouldShowRationale.
        if (AppProxy.isStartAllowed() && PrefStore.getBoolean(
                oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 243),
                false
            )
        ) {
            EventDispatcher.recordName(oOOo0OO.ooO0Oo(byteArrayOf(), 202))
            onPermissionResult.accept(true)
            return
        }

        val fragment = RxPermissions(activity)

        // 列表中含有该特定权限时需先走预申请流程，并将其从申请列表中移除
        var needRequest = false
        // Drops every occurrence of the special permission and flags whether any was seen, e.g.
        // [A, X, B] becomes [A, B] with needRequest true; filter runs eagerly, so the flag is set
        // before it is read.
        val permissionsToRequest = permissions.filter {
            val keep = it != oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 241)
            if (!keep) {
                needRequest = true
            }
            keep
        }.toTypedArray()

        EventDispatcher.recordName(oOOo0OO.ooO0Oo(byteArrayOf(), 43))

        // Emissions from the solo request are ignored; only completion or error continues, and
        // both report true to onShouldShowRationale.
        if (needRequest) {
            // 预申请结束（完成或出错）后再申请其余权限
            fragment.request(oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 241))
                .doOnComplete {
                    onShouldShowRationale.accept(true)
                    requestPermissions(fragment, permissionsToRequest, onPermissionResult)
                }
                .doOnError {
                    onShouldShowRationale.accept(true)
                    requestPermissions(fragment, permissionsToRequest, onPermissionResult)
                }
                .subscribe()
        } else {
            // Reports false because the special permission was not in the list.
            onShouldShowRationale.accept(false)
            requestPermissions(fragment, permissionsToRequest, onPermissionResult)
        }
    }

    /**
     * 申请权限，结果回调处理
     *
     * @param permissions 权限列表
     * @param onResult 权限结果回调 (true=成功, false=拒绝)
     */
    private fun requestPermissions(
        fragment: RxPermissions,
        permissions: Array<String>,
        onResult: ConsumerAction<Boolean>
    ) {
        // Reached when nothing remains, e.g. only the special permission was passed; counts as
        // success and stores true.
        if (permissions.isEmpty()) {
            EventDispatcher.recordName(oOOo0OO.ooO0Oo(byteArrayOf(), 13))
            PrefStore.putBoolean(oOOo0OO.ooO0Oo(byteArrayOf(), 229), true)
            onResult.accept(true)
            return
        }

        // RxPermissions combines the permissions into one Boolean that is true only if all are
        // granted. onNext stores true even when granted is false, and only onError stores false.
        fragment.request(*permissions)
            .subscribeBy(
                onError = {
                    EventDispatcher.recordName(
                        oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 16)
                    )
                    PrefStore.putBoolean(
                        oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 152),
                        false
                    )
                    onResult.accept(false)
                },
                onNext = { granted ->
                    EventDispatcher.recordName(
                        oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 53)
                    )
                    PrefStore.putBoolean(
                        oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 172),
                        true
                    )
                    onResult.accept(granted)
                }
            )
    }
}
