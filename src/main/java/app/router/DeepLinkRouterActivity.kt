/*
 * Routes a deep link by the path of the intent's data URI and then closes this activity. The path
 * is split by a decoded separator. Shorter paths are resolved asynchronously through a
 * KeyValueStore prefix lookup, which sets a flag in the shared HandlerCache before opening the
 * resolved route. Longer paths must name a DeepLinkAd position in their second segment, and that
 * position and the third segment are passed as string extras to one fixed ARouter route.
 */
package app.router

import com.tz.gg.kits.deeplink.DeepLinkAd
import app.base.ui.BaseActivity
import core.base.app.kit.ui.activity.route.RouterContext
import app.timeout.HandlerCache
import app.base.log.Logger
import com.alibaba.android.arouter.launcher.ARouter
import app.cache2.KeyValueStore
import core.text.codec.cipher.bytes.ByteStringDecoder
import shared.strings.StringDecoder

class DeepLinkRouterActivity : BaseActivity() {

    override fun handleIntent() {
        val path = intent.data?.path
        // A null or empty path gives nothing to route, so the activity logs a warning and closes.
        if (path.isNullOrEmpty()) {
            Logger.forTag(StringDecoder.decode(byteArrayOf(), 233)).warn(ByteStringDecoder.decode(byteArrayOf(), 43))
            finish()
            return
        }
        Logger.forTag(StringDecoder.decode(byteArrayOf(), 233)).info(ByteStringDecoder.decode(byteArrayOf(), 75) + path)
        val array = path.split(StringDecoder.decode(byteArrayOf(), 176))
        // The ad branch below reads array[1] and array[2], so it needs at least three segments;
        // anything shorter goes to the prefix lookup instead.
        if (array.size < 3) {
            // Short paths are resolved to a route first, then opened
            KeyValueStore.getInstance().lookupByPrefix(path) { s ->
                if (s.length > 0) {
                    // Creates the shared HandlerCache lazily, so the flag put next always has an
                    // instance to hold it.
                    if (HandlerCache.instance == null) {
                        HandlerCache.instance = HandlerCache()
                    }
                    val cache = HandlerCache.instance!!
                    cache.put(ByteStringDecoder.decode(byteArrayOf(), 22), true)
                    val r = RouterContext(this)
                    val postcard = r.router.build(s)
                    // The activity is finished before navigating, and the postcard is opened with
                    // r.baseContext rather than with this activity.
                    finish()
                    postcard.navigation(r.baseContext)
                }
            }
            return
        }
        Logger.forTag(StringDecoder.decode(byteArrayOf(), 233)).info(
            ByteStringDecoder.decode(byteArrayOf(), 149) + array[1] +
                ByteStringDecoder.decode(byteArrayOf(), 218) + array[2]
        )

        // Takes the first DeepLinkAd whose position equals the second segment; if none matches,
        // nothing is opened.
        val ad = DeepLinkAd.values().firstOrNull { it.position == array[1] }
        if (ad == null) {
            Logger.forTag(StringDecoder.decode(byteArrayOf(), 233)).info(ByteStringDecoder.decode(byteArrayOf(), 191) + path)
            finish()
            return
        }

        val router = ARouter.getInstance()
        router.build(StringDecoder.decode(byteArrayOf(), 191))
            .withString((ByteStringDecoder.decode(byteArrayOf(), 200)),(ad.position))
            .withString((StringDecoder.decode(byteArrayOf(), 41)),(array[2]))
            .navigation()
        finish()
    }

    companion object
}
