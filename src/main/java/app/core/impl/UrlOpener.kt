/*
 * Opens a URL string and returns a status code. Empty input returns 1 before parsing, and a parse
 * exception is logged and returns 1; neither case reaches the callback. A URI whose scheme matches
 * either of two decoded schemes also yields 1 without launching. Any other URI is launched as an
 * activity intent built from a decoded action and two decoded categories, giving 0 on success or 2
 * if startActivity throws. Every nonzero status reached after parsing hands the URI to the
 * callback. Context and logger are fetched from AppComponentHolder on each access.
 */
package app.core.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import io.reactivex.rxjava3.functions.Consumer
import app.base.core.common.di.holder.AppComponentHolder
import app.strings.codec.ByteStringDecoder
import codec.strings.StringDecoder

class UrlOpener(@JvmField val callback: Consumer<Uri>) {

    fun openUrl(urlString: String): Int {
        if (urlString.length == 0) {
            return 1;
        }
        var uri: Uri;
        try {
            uri = Uri.parse(urlString);
        } catch (e: Exception) {
            logger.e(ByteStringDecoder.decode(byteArrayOf(), 168) + urlString);
            return 1;
        }
        logger.d(StringDecoder.decode(byteArrayOf(), 51) + urlString);
        var statusCode: Int;
        // A null scheme compares unequal, so scheme-less URIs fall through to the intent launch.
        if (uri.getScheme().equals(ByteStringDecoder.decode(byteArrayOf(), 152), true) || uri.getScheme().equals(StringDecoder.decode(byteArrayOf(), 132), true)) {
            statusCode = 1;
        } else {
            val context = this.context;
            val intent = Intent(ByteStringDecoder.decode(byteArrayOf(), 177));
            // Without an Activity context, startActivity needs FLAG_ACTIVITY_NEW_TASK to open a
            // new task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.addCategory(ByteStringDecoder.decode(byteArrayOf(), 84));
            intent.addCategory(StringDecoder.decode(byteArrayOf(), 129));
            intent.setData(uri);
            try {
                context.startActivity(intent);
                statusCode = 0;
            } catch (e: Exception) {
                logger.w(ByteStringDecoder.decode(byteArrayOf(), 111) + urlString);
                statusCode = 2;
            }
        }
        // Anything not opened as a deeplink is handed to the callback
        if (statusCode != 0) {
            callback.accept(uri);
        }
        return statusCode;
    }

    /**
     * Read from AppComponentHolder on every access, so nothing is cached in this class.
     */
    val context: Context
        get() {
            return AppComponentHolder.baseAppComponent.context;
        }
    val logger: AppComponentHolder.Logger.AdLogger
        get() {
            return AppComponentHolder.Logger.forTag(StringDecoder.decode(byteArrayOf(), 158));
        }

    /**
     * Returns false for a null URI or a null scheme; otherwise compares the scheme
     * case-insensitively against two decoded schemes.
     */
    fun isWebUri(uri: Uri?): Boolean {
        return uri != null
                && (uri.getScheme().equals(ByteStringDecoder.decode(byteArrayOf(), 56), true) || uri.getScheme()
            .equals(ByteStringDecoder.decode(byteArrayOf(), 42), true));
    }
}
