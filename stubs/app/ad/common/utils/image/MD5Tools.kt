// Stand-in for the Vimedia ad SDK's MD5Tools (the SDK cannot be had): loads an image from its address off the main
// thread and hands it, under the address's MD5 key, to its listener on the main thread.
package app.ad.common.utils.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import java.net.URL
import java.security.MessageDigest

class MD5Tools private constructor() {

    interface AsyncImageLoadListener {
        fun onLoaded(md5Key: String, bitmap: Bitmap)
        fun onFailed(md5Key: String, error: String)
    }

    private val main = Handler(Looper.getMainLooper())

    fun tryAsyncLoadImage(context: Context, url: String, listener: AsyncImageLoadListener) {
        val key = MessageDigest.getInstance("MD5").digest(url.toByteArray()).joinToString("") { "%02x".format(it) }
        Thread {
            val bitmap = try {
                URL(url).openStream().use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                null
            }
            main.post {
                if (bitmap != null) listener.onLoaded(key, bitmap) else listener.onFailed(key, "cannot load $url")
            }
        }.start()
    }

    companion object {
        private val tools by lazy { MD5Tools() }

        @JvmStatic
        fun instance(): MD5Tools = tools
    }
}
