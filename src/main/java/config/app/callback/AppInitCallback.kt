/*
 * When the application is created, writes four key-value pairs into the shared KeyValueStore and
 * does nothing in the other callbacks. Each key and value is produced when onCreate runs, by
 * ByteStringDecoder or StringDecoder from a byte array and an integer.
 */
package config.app.callback

import android.app.Application
import android.content.Context
import app.cache2.KeyValueStore
import app.common.text.codec.bytes.ByteStringDecoder
import com.dn.vi.app.base.app.callback.IAppCallback
import runtime.strings.StringDecoder

class AppInitCallback : IAppCallback {
    override fun onTerminate(application: Application) {

    }

    override fun onCreate(application: Application) {
        // put returns the store, so the four writes chain on the same instance; a repeated key
        // would leave only the later value.
        KeyValueStore.getInstance().put(ByteStringDecoder.decode(byteArrayOf(), 215), ByteStringDecoder.decode(byteArrayOf(
            ), 127))
            .put(ByteStringDecoder.decode(byteArrayOf(), 51), ByteStringDecoder.decode(byteArrayOf(
                ), 152))
            .put(ByteStringDecoder.decode(byteArrayOf(), 79), StringDecoder.decode(byteArrayOf(), 153))
            .put(StringDecoder.decode(byteArrayOf(), 106), ByteStringDecoder.decode(byteArrayOf(), 59))


    }

    override fun isDelayed(): Boolean {
        return false
    }

    override fun getPriority(): Int {
        return 0
    }

    override fun onTrimMemory(application: Application, level: Int) {

    }

    override fun onLowMemory(application: Application) {

    }

    override fun attachBaseContext(application: Application, context: Context) {

    }
}
