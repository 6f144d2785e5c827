/*
 * Sends named events to TJManager with the map from DeviceInfo.getDeviceInfo(false), using the
 * application context fetched from the app component on first use.
 */
package app.analytics.tj

import android.content.Context
import app.base.core.common.di.holder.AppComponentHolder
import app.core.impl.EventRecorder
import app.device.info.DeviceInfo
import app.text.codec.bytes.ByteStringDecoder
import com.vimedia.tj.TJManager
import common.util.lazy.ext.lazyInit

/**
 * TJ 事件上报器
 */
class TjEventReporter : EventRecorder {

    private val contextLazy = lazyInit {
        AppComponentHolder.baseAppComponent.context()
    }
    private val context: Context
        get() = contextLazy.value


    /**
     * putAll writes params into the map returned by getDeviceInfo, so a param whose key matches a
     * device-info key replaces that value.
     */
    override fun record(eventName: String, params: Map<String, String>) {
        val hash = DeviceInfo.getDeviceInfo(false)
        if (!params.isNullOrEmpty()) {
            hash.putAll(params)
        }

        TJManager.getInstance().event(context, eventName, hash)
    }

    override fun recordName(eventName: String) {
        val hash = DeviceInfo.getDeviceInfo(false)
        TJManager.getInstance().event(context, eventName, hash)
    }

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 173)
        }
    }

}
