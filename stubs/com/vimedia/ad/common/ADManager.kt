// Stand-in for the Vimedia ad SDK's ADManager (the SDK cannot be had): fills each load with a plain placeholder ad
// (a solid view with the word "Ad", a native ad's inside the SDK's picture message view) and reports what a shown ad
// reports; a position it cannot serve gets no fill.
package com.vimedia.ad.common

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.ad.nativemsg.NativeAdInfo
import app.ad.nativemsg.NativeMsgPictureView

class ADManager private constructor() {

    /** What the SDK reports of a load. */
    interface LoadListener {
        fun onLoadSuccess(param: ADParam)
        fun onLoadFail(param: ADParam, code: String, message: String)
        fun onLoadEnd(param: ADParam)
    }

    /** Follows each ad's status (a state change, a load, a show's result); the app's logger is one. */
    interface oOoOoO0o {
        fun o00o0oO(param: ADParam?, state: Int)
        fun OOOO00(param: ADParam?)
        fun oOoOoO0o(param: ADParam?)
        fun oOoo00Oo(param: ADParam?, result: ADDefine.ADResult?, error: app.sdk.ad.core.AdError?)
    }

    /** What the SDK reports of a shown ad. */
    interface OpenListener {
        fun onShow(param: ADParam)
        fun onClick(param: ADParam)
        fun onReward(param: ADParam)
        fun onClose(param: ADParam)
        fun onShowFail(param: ADParam, code: String, message: String)
    }

    private val handler = Handler(Looper.getMainLooper())
    private val ready = LinkedHashMap<String, ADParam>()
    private var loading = HashSet<String>()
    var loadListener: LoadListener? = null

    /** Starts loading an ad for a position; returns the load's id, or a negative code when it cannot start. */
    fun loadAD(position: String): Int = loadAD(position, 0, 0)

    fun loadAD(position: String, priority: Int, weight: Int): Int {
        if (position.isEmpty()) return -1
        if (!loading.add(position)) return -2
        val param = ADParam(position, typeOf(position))
        handler.post {
            loading.remove(position)
            val listener = loadListener
            if (isADReady(position)) {
                param.loadError = ADError("max limit", null, null, null)
                listener?.onLoadFail(param, "-3", "max limit")
            } else {
                param.setStatusLoadSuccess()
                ready[position] = param
                listener?.onLoadSuccess(param)
            }
            listener?.onLoadEnd(param)
        }
        return param.id
    }

    fun isADReady(position: String): Boolean = ready[position] != null

    fun getReadyParam(position: String): ADParam? = ready[position]

    /** Shows the ready ad of the param's position in the container: load, show, reward for a video ad, close. */
    fun openAD(param: ADParam, container: ViewGroup?, listener: OpenListener) {
        if (ready.remove(param.positionName) !== param || container == null) {
            handler.post { listener.onShowFail(param, "-1", "no ready ad") }
            return
        }
        val view = TextView(container.context).apply {
            text = "Ad"
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.GRAY)
        }
        view.setOnClickListener { listener.onClick(param) }
        // a native ("msg") ad shows in the SDK's picture message view, with the placeholder as its media
        if (param.type == "msg") app.ad.nativemsg.manager.AdManager.getInstance().context = container.context.applicationContext
        val shown = if (param.type != "msg") view else FrameLayout(container.context).apply {
            addView(NativeMsgPictureView(context).apply { bindData(NativeAdInfo(param, view), param, ArrayList()) })
        }
        container.addView(shown, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        param.setStatusOpened()
        handler.post {
            listener.onShow(param)
            if (param.type == "video") listener.onReward(param)
            if (param.type != "msg" && param.type != "banner") {
                container.removeView(view)
                param.setStatusClosed()
                listener.onClose(param)
            }
        }
    }

    companion object {
        private val TYPES = listOf("video", "splash", "plaque", "banner", "msg")
        private val instance = ADManager()

        @JvmStatic
        fun getInstance(): ADManager = instance

        /** The ad type a position serves, read from its name; native ("msg") when the name tells none. */
        fun typeOf(position: String): String = TYPES.firstOrNull { position.contains(it) } ?: "msg"
    }
}
