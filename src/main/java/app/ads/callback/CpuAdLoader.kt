/*
 * Turns the content-ad SDK's callbacks into the app's Session model. CpuAdListener receives a
 * batch of IBasicCPUData items and turns each one into a Session. The Session's type code and tags
 * depend on the item's kind, and a CpuAdInteractionBinder is attached unless the code is 5. The
 * listener then reports one Result2 through a ConsumerAction. CpuStatusCallback is created per
 * item and forwards one particular performance event to the LifecycleCallbacks entry that
 * PageStore holds for the slot. Most other SDK events are only logged under DefaultTabName.
 */
package app.ads.callback

import android.content.Context
import app.ad.functional.ConsumerAction
import app.ad.functional.Result2
import app.ad.slot.AdConfig
import app.logging.AdLog
import app.security.builder.codec.StringAppender
import app.security.strings.codec.runtime.StringCipher
import app.session.model.LifecycleCallbacks
import app.session.model.Session
import app.tabs.host.DefaultTabName
import app.tabs.host.PageStore
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import java.util.concurrent.atomic.AtomicBoolean
import strings.runtime.StringDecoder
import kotlin.lazy

/**
 * Holds no state of its own; it only groups the two SDK-facing classes.
 */
object CpuAdLoader {

    init {
        // Decoded once on initialisation; the result is not used.
        StringDecoder.decode(byteArrayOf(), 208)
    }

    /**
     * Each instance delivers at most one Result2 to callback. The code is the SDK error code on
     * failure, 1 for an empty batch and 0 for a converted list.
     */
    class CpuAdListener(private val callback: ConsumerAction<Result2<List<Session>>>) :
        NativeCPUManager.CPUAdListener {
        /**
         * Whichever of onAdError or onAdLoaded arrives first wins, and every later call is
         * dropped. compareAndSet keeps this true even when the SDK calls back from different
         * threads.
         */
        private val notified = AtomicBoolean(false)

        override fun onAdError(msg: String?, code: Int) {
            // Logging happens before the guard, so errors are logged even after a result was
            // already delivered.
            AdLog.LogUtils.log(
                DefaultTabName,
                StringCipher.decode(
                    byteArrayOf(),
                    201
                ),
                StringDecoder.decode(byteArrayOf(), 113) + msg +
                    StringCipher.decode(byteArrayOf(), 123) + code
            )
            if (notified.compareAndSet(false, true)) {
                // A null message is replaced by a fixed text, so the Result2 always carries a
                // message.
                callback.accept(Result2(code, msg ?: StringDecoder.decode(byteArrayOf(), 34)))
            }
        }

        override fun onAdLoaded(items: List<IBasicCPUData>) {
            // Once notified, a later batch is ignored completely and not even logged.
            if (notified.compareAndSet(false, true)) {
                if (items.isEmpty()) {
                    // An empty batch is reported as code 1 without a list, not as an empty
                    // success.
                    callback.accept(
                        Result2(
                            1,
                            StringCipher.decode(
                                byteArrayOf(),
                                63
                            )
                        )
                    )
                    return
                }
                val sessions = ArrayList<Session>()
                for (item in items) {
                    // Every item is logged with its title and type before any filtering.
                    AdLog.LogUtils.log(
                        DefaultTabName,
                        StringDecoder.decode(byteArrayOf(), 88),
                        StringCipher.decode(byteArrayOf(), 79) + item.title +
                            StringCipher.decode(byteArrayOf(), 164) + item.type
                    )
                    val type = item.type
                    // Items of this one type are skipped while PageStore.instance.ready is false.
                    // If every item is skipped, the result is still code 0 but with an empty list.
                    if (type == StringDecoder.decode(byteArrayOf(), 234) &&
                        !PageStore.instance.ready
                    ) {
                        continue
                    }

                    // Session fields do not line up with item fields by name. For example, summary
                    // takes title, title takes desc, name takes updateTime, url takes author and
                    // id takes contentClickUrl. Readers of Session must use this mapping.
                    val ad = Session().apply {
                        summary = item.title
                        name = item.updateTime
                        title = item.desc
                        url = item.author
                        id = item.contentClickUrl
                        kind = StringDecoder.decode(byteArrayOf(), 21)
                        isVisible = item.isNeedDownloadApp
                        source = item.baiduLogoUrl
                        author = item.brandName
                        category = item.hotWord

                        // Read but not stored.
                        item.hotId
                        item.image?.let {
                            StringCipher.decode(byteArrayOf(), 185) + it
                        }
                        item.score

                        // Picks the Session type code from the item's kind. The first kind gets 3
                        // with a one-element tag list from thumbUrl. The second gets 4 with the
                        // image list. The third gets 5 with no tags. Any other kind gets 1 when it
                        // has images and 0 otherwise.
                        when (type) {
                            StringCipher.decode(byteArrayOf(), 19) -> {
                                val imgUrl = item.thumbUrl
                                tags = mutableListOf(imgUrl)
                                this.type = 3
                            }

                            StringCipher.decode(byteArrayOf(), 44) -> {
                                // imageUrls is preferred, and smallImageUrls is used only when
                                // imageUrls is null or empty. The tags can therefore be null when
                                // both lists are null.
                                val tmpUrls = if (item.imageUrls.isNullOrEmpty())
                                    item.smallImageUrls else item.imageUrls
                                tags = tmpUrls
                                this.type = 4
                            }

                            StringDecoder.decode(byteArrayOf(), 98) -> this.type = 5
                            else -> {
                                val tmpUrls = if (item.imageUrls.isNullOrEmpty())
                                    item.smallImageUrls else item.imageUrls
                                // A null list counts as size 0. For example, an item with empty
                                // imageUrls and two smallImageUrls gets those two URLs as tags and
                                // type 1.
                                this.type = if ((tmpUrls?.size ?: 0) > 0) 1 else 0
                                tags = tmpUrls
                            }
                        }

                        // Type 5 sessions get no interaction binder, so their cache keeps whatever
                        // value Session starts with.
                        if (this.type != 5) {
                            cache = CpuAdInteractionBinder(item, this)
                        }
                    }
                    // Sessions keep the order in which the SDK delivered the items.
                    sessions += ad
                }
                AdLog.LogUtils.log(
                    DefaultTabName,
                    StringCipher.decode(
                        byteArrayOf(),
                        12
                    ),
                    StringDecoder.decode(byteArrayOf(), 162) + sessions.size
                )
                // Success is reported as code 0 together with the converted sessions.
                callback.accept(
                    Result2(
                        0,
                        StringCipher.decode(
                            byteArrayOf(),
                            185
                        ),
                        sessions
                    )
                )
            }
        }

        /**
         * Leaving the landing page is only logged and does not change any state.
         */
        override fun onExitLp() {
            AdLog.LogUtils.log(
                DefaultTabName,
                StringDecoder.decode(byteArrayOf(), 224),
                StringDecoder.decode(byteArrayOf(), 68)
            )
        }

        /**
         * Custom landing-page events are accepted and ignored.
         */
        override fun onLpCustomEventCallBack(params: HashMap<String, Any>) {}

        override fun onDisLikeAdClick(position: Int, reason: String?) {
            val tag = StringDecoder.decode(byteArrayOf(), 19)
            val builder = StringBuilder()
            // StringAppender writes a decoded prefix and the position into builder, and the reason
            // is appended after it for the log line.
            StringAppender.appendDecoded(byteArrayOf(), 52, builder, position)
            AdLog.LogUtils.log(
                DefaultTabName,
                tag,
                builder.append(StringCipher.decode(byteArrayOf(), 200)).append(reason).toString()
            )
        }

        /**
         * Video download outcomes are logged only and are not reported to the callback.
         */
        override fun onVideoDownloadSuccess() {
            AdLog.LogUtils.log(
                DefaultTabName,
                StringDecoder.decode(byteArrayOf(), 199),
                StringCipher.decode(
                    byteArrayOf(),
                    113
                )
            )
        }

        override fun onVideoDownloadFailed() {
            AdLog.LogUtils.log(
                DefaultTabName,
                StringCipher.decode(
                    byteArrayOf(),
                    229
                ),
                StringCipher.decode(
                    byteArrayOf(),
                    85
                )
            )
        }
    }


    /**
     * Receives status events for one displayed item. adItem is the Session built for it, and
     * slotId selects the lifecycle entry in PageStore.
     */
    class CpuStatusCallback(
        val context: Context,
        private val slotId: String,
        private val adItem: Session
    ) : IBasicCPUData.CpuNativeStatusCB {

        /**
         * Looked up on first use and then cached by lazy, including a null result. If no entry is
         * registered at that first lookup, later events never query PageStore again.
         */
        private val entry: LifecycleCallbacks? by lazy {
            PageStore.instance.getEntry(slotId)
        }

        override fun onPermissionShow() {
            AdLog.LogUtils.log(
                DefaultTabName,
                StringDecoder.decode(byteArrayOf(), 4),
                StringCipher.decode(
                    byteArrayOf(),
                    20
                )
            )
        }

        override fun onPermissionClose() {
            AdLog.LogUtils.log(
                DefaultTabName,
                StringDecoder.decode(byteArrayOf(), 26),
                StringDecoder.decode(byteArrayOf(), 244)
            )
        }

        override fun onPrivacyClick() {
            AdLog.LogUtils.log(
                DefaultTabName,
                StringDecoder.decode(byteArrayOf(), 144),
                StringDecoder.decode(byteArrayOf(), 126)
            )
        }

        override fun onPrivacyLpClose() {
            AdLog.LogUtils.log(
                DefaultTabName,
                StringCipher.decode(
                    byteArrayOf(),
                    227
                ),
                StringDecoder.decode(byteArrayOf(), 121)
            )
        }

        override fun onAdDownloadWindowShow() {
            AdLog.LogUtils.log(
                DefaultTabName,
                StringDecoder.decode(byteArrayOf(), 207),
                StringDecoder.decode(byteArrayOf(), 14)
            )
        }

        /**
         * The status and its value are logged only and change no state.
         */
        override fun onAdStatusChanged(status: String?, value: Int) {
            AdLog.LogUtils.log(
                DefaultTabName,
                StringDecoder.decode(byteArrayOf(), 70),
                StringCipher.decode(byteArrayOf(), 170) + status +
                    StringCipher.decode(byteArrayOf(), 241) + value
            )
        }

        /**
         * For the matching event, type 4 sessions trigger onStop with a fresh AdConfig and all
         * other types trigger onStart with the Session. Nothing is forwarded when entry is null,
         * but the event is logged either way.
         */
        override fun onNotifyPerformance(event: String?) {
            // contentEquals returns false for a null event, so a null event is only logged.
            if (StringDecoder.decode(byteArrayOf(), 98).contentEquals(event)) {
                if (adItem.type == 4) {
                    entry?.onStop(
                        context,
                        AdConfig(
                            StringCipher.decode(
                                byteArrayOf(),
                                253
                            )
                        )
                    )
                } else {
                    entry?.onStart(context, adItem)
                }
            }
            AdLog.LogUtils.log(
                DefaultTabName,
                StringDecoder.decode(byteArrayOf(), 227),
                StringDecoder.decode(byteArrayOf(), 4) + event
            )
        }
    }

}
