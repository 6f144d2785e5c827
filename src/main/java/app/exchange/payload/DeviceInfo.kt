/*
 * A base Gson payload whose initializers capture device and app state once, when the object is
 * built. They take two decoded strings, the app id, a millisecond timestamp, a decoded SSID value
 * and the current volume of stream 3. sign() passes this whole instance to RequestSigner, so the
 * signature covers the values from construction time.
 */
package app.exchange.payload

import android.media.AudioManager
import app.base.core.common.di.holder.AppComponentHolder
import app.debug.AppProxy
import app.livedata.stickyfix.RequestSigner
import com.google.gson.annotations.SerializedName
import app.support.bytes.codec.ByteStringDecoder
import strings.codec.StringDecoder

abstract class DeviceInfo  {

    @SerializedName("eleNumber")
    private var eleNumber: String =
        ByteStringDecoder.decode(byteArrayOf(), 136)

    @SerializedName("eleStatus")
    private var eleStatus: String =
        ByteStringDecoder.decode(byteArrayOf(), 107)


    @SerializedName("appid")
    private var appId: String = AppProxy.appId

    @SerializedName("timestamp")
    private var timestamp: String = System.currentTimeMillis().toString()

    @SerializedName("wifissid")
    private var wifiSsid: String =
        StringDecoder.decode(byteArrayOf(), 53)

    @SerializedName("musicVolume")
    private var musicVolume: String =
        ((AppComponentHolder.baseAppComponent.context
            .getSystemService(StringDecoder.decode(byteArrayOf(), 202))
                as AudioManager?)?.getStreamVolume(3) ?: 0).toString()

    fun sign():String {
       return  RequestSigner.buildSignature(RequestSigner.toPairs(this))
    }

}
