/*
 * Builds a query string of app identifiers taken from AppProxy and opens it as a web page in an
 * AboutFragment's context. Despite its name, invokeSuspend is an ordinary function;
 * OpenFeedRunnable calls it inside a coroutine.
 */
package ui.about.feed

import app.debug.AppProxy
import app.base.common.web.page.WebPageLauncher
import app.debug.flags.AwardInfo
import app.framework.android.support.logging.DebugLog
import app.text.decode.bytes.ByteStringDecoder
import app.text.format.builder.StringFormatter
import com.vellafen.norvarex.ui.about.AboutFragment
import o0O00o00.oO0o0o.oOOo0OO
import okio.ByteString.Companion.toByteString

class OpenFeedLambda(private val fragment: AboutFragment) {
    // Joins the key=value pairs, encodes them as Base64Url and opens the resulting page.
    fun invokeSuspend() {
        // Each pair becomes name=value with no escaping, so a value such as a1 yields name=a1
        // verbatim.
        val params = listOf(
            ByteStringDecoder.decode(byteArrayOf(), 147) to AppProxy.appId,
            ByteStringDecoder.decode(byteArrayOf(), 152) to AppProxy.projectId,
            ByteStringDecoder.decode(byteArrayOf(), 127) to AppProxy.lsn
        ).map { it.first + "=" + it.second }
            .joinToString(oOOo0OO.ooO0Oo(byteArrayOf(), 106), transform = EntryTransform)
        // The log line is only formatted when AwardInfo flag 1 is enabled.
        if (AwardInfo.isEnabled(1)) {
            DebugLog.log(StringFormatter.format(byteArrayOf(), 75, StringBuilder(), params))
        }
        // The UTF-8 bytes of the joined string are encoded with okio's URL-safe Base64 alphabet,
        // so the result can go into a URL.
        val httpParams = params.toByteArray().toByteString().base64Url()
        if (AwardInfo.isEnabled(1)) {
            DebugLog.log(StringFormatter.format(byteArrayOf(), 107, StringBuilder(), httpParams))
        }
        WebPageLauncher.open(
            fragment.context,
            WebPageLauncher.Request(StringFormatter.format(byteArrayOf(), 11, StringBuilder(), httpParams),
                ByteStringDecoder.decode(byteArrayOf(), 82),
                oOOo0OO.ooO0Oo(byteArrayOf(), 213),
            )
        )
    }
}
