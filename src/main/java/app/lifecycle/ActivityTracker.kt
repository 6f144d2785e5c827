/*
 * Tracks the app's activities. LifecycleCallbacks receives each lifecycle event, updates the
 * created and resumed lists, then passes the event on to every listener in lifecycleCallbacks, in
 * the order they were added. hasResumed is true while at least one activity sits between resume
 * and pause. One shared tracker comes from the companion lazyInstance. Events arrive only once a
 * LifecycleCallbacks built from that tracker is registered with the Application.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.cache.LogTagHolder
import androidx.lifecycle.MutableLiveData
import o0O00o00.oO0o0o.StringDecoder
import oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o

class ActivityTracker {

    /**
     * It is an inner class, so it is built from a tracker instance, for example
     * lazyInstance.value.LifecycleCallbacks(). It then writes to that tracker's lists.
     */
    inner class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, p1: Bundle?) {
            //界面创建完成
            LogTagHolder.i(
                StringDecoder.ooO0Oo(byteArrayOf(), 94),
                StringDecoder.ooO0Oo(byteArrayOf(), 158) + activity
            )
            // The activity is added before the listeners run, so listeners already find it in
            // createdActivities.
            createdActivities.add(activity)
            lifecycleCallbacks.forEach {
                it.onActivityCreated(activity, p1)
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            //界面销毁
            LogTagHolder.i(
                oOoOoO0o.oOoOoO0o(byteArrayOf(), 175),
                oOoOoO0o.oOoOoO0o(byteArrayOf(), 152) + activity
            )
            // remove drops the first matching entry and does nothing if the activity is absent.
            // References stay held until this runs.
            createdActivities.remove(activity)
            lifecycleCallbacks.forEach {
                it.onActivityDestroyed(activity)
            }
        }

        override fun onActivityPaused(activity: Activity) {
            //界面暂停
            LogTagHolder.i(
                oOoOoO0o.oOoOoO0o(byteArrayOf(), 32),
                oOoOoO0o.oOoOoO0o(byteArrayOf(), 146) + activity
            )
            // This is removed before hasResumed is updated, so listeners called below see the new
            // count.
            resumedActivities.remove(activity)
            // With two resumed activities, pausing one leaves size 1 and the value stays true.
            // Pausing the last gives false. setValue notifies observers even when the value is
            // unchanged.
            hasResumed.setValue(resumedActivities.size > 0)
            lifecycleCallbacks.forEach {
                it.onActivityPaused(activity)
            }
        }

        override fun onActivityResumed(activity: Activity) {
            //界面已经展示
            LogTagHolder.i(
                oOoOoO0o.oOoOoO0o(byteArrayOf(), 118),
                StringDecoder.ooO0Oo(byteArrayOf(), 141) + activity
            )
            // ArrayList allows duplicates, so every add needs its own matching remove in
            // onActivityPaused.
            resumedActivities.add(activity)
            hasResumed.setValue(resumedActivities.size > 0)
            lifecycleCallbacks.forEach {
                it.onActivityResumed(activity)
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, p1: Bundle) {
            //保存状态
            LogTagHolder.i(
                oOoOoO0o.oOoOoO0o(byteArrayOf(), 144),
                oOoOoO0o.oOoOoO0o(byteArrayOf(), 157) + activity
            )
            // Save-state, start and stop events change no tracker state; they are only passed on.
            lifecycleCallbacks.forEach {
                it.onActivitySaveInstanceState(activity, p1)
            }
        }

        override fun onActivityStarted(activity: Activity) {
            //界面启动中
            LogTagHolder.i(
                oOoOoO0o.oOoOoO0o(byteArrayOf(), 213),
                StringDecoder.ooO0Oo(byteArrayOf(), 224) + activity
            )
            lifecycleCallbacks.forEach {
                it.onActivityStarted(activity)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            //界面停止
            LogTagHolder.i(
                StringDecoder.ooO0Oo(byteArrayOf(), 255),
                StringDecoder.ooO0Oo(byteArrayOf(), 160) + activity
            )
            lifecycleCallbacks.forEach {
                it.onActivityStopped(activity)
            }
        }

    }

    /**
     * Listeners run in insertion order, after the tracker has updated its own lists.
     */
    val lifecycleCallbacks = mutableListOf<Application.ActivityLifecycleCallbacks>()

    val createdActivities = ArrayList<Activity>()
    val resumedActivities = ArrayList<Activity>()

    /**
     * This starts false until the first resume.
     */
    val hasResumed = MutableLiveData(false)

    companion object {
        // Kotlin lazy is synchronized by default, so one tracker is created on the first .value
        // read.
        val lazyInstance = lazy { ActivityTracker() }
    }

}
