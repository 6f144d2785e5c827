/*
 * Maps a feed slot's configured name to the fragment factory that should handle it. Callers build
 * a Request2 (directly or through Request), pass it to create, and get back the matching factory,
 * with the same request handed on to it. The choice depends only on the slot's name. A name that
 * matches no branch yields null.
 */
package app.flow.handler

import app.ads.sdk.payload.FeedConfig
import app.ad.cleanup.Keys
import app.flow.fragment.handler.AdFlowFragmentHandler
import ads.fragment.loader.UnsupportedFragmentProvider
import app.flow.ad.fragment.AdFragmentFactory
import app.flow.ad.fragment.FlowFragmentFactory
import app.ad.flow.fragment.FlowPageDelegate
import app.ad.flow.fragment.FlowPageFactory
import app.flow.popup.PopupFragmentFactory
import app.util.text.codec.bytes.ByteStringDecoder
import codec.text.StringDecoder
import com.tz.gg.appproxy.config.bean.FlowPath

/**
 * 流程处理器工厂
 */
object HandlerFactory {
    /**
     * Carries the slot plus the screen name, a path string and an enabled flag. Path defaults to
     * an empty string and enabled to false.
     */
    data class Request2(
        val config:FeedConfig.Slot,
        val name:String,
        val path:String="",
        val enabled :Boolean= false
    ) {
        fun toFlowPath():FlowPath{
            // A slot with no path list gives an empty list, so FlowPath is never handed null
            // paths.
            val paths = config.getPath()?: emptyList()
            return FlowPath(name,config.name,paths,path)
        }
    }
    /** The request under the names that `app.ads.fragment.load.AdFragmentLoader` gives its fields. */
    @Suppress("FunctionName")
    fun Request(slot: FeedConfig.Slot, screenName: String, appId: String, enablePreload: Boolean) =
        Request2(slot, screenName, appId, enablePreload)

    /**
     * 根据配置创建对应的处理器
     * @param request 模块请求
     * @return 处理器
     */
    @JvmStatic
    fun create(request: Request2): FragmentFactory? {
        val config = request.config
        val name = config.name
        // Dispatch uses the slot's own name, not request.name. Conditions are tested top to bottom
        // and the first equal key wins, so decoder calls run only until a match. Unmatched names
        // return null, which callers must handle.
        return when (name) {
            Keys.pageType -> {
                FlowPageDelegate(request)
            }
            StringDecoder.decode(byteArrayOf(), 218) -> {
                PopupFragmentFactory(request)
            }

            ByteStringDecoder.decode(byteArrayOf(), 183)-> {
                PopupFragmentFactory(request)
            }

            ByteStringDecoder.decode(byteArrayOf(), 250) -> {
                // Fully qualified because it is a different FlowFragmentFactory from the imported
                // one used further down.
                app.ad.flow.view.FlowFragmentFactory(request)
            }

            ByteStringDecoder.decode(byteArrayOf(), 104)->{
                AdFlowFragmentHandler(request)
            }
            // Several decoded keys share one branch, so all of them yield the same factory type.
            ByteStringDecoder.decode(byteArrayOf(), 226),
            StringDecoder.decode(byteArrayOf(), 108),
            ByteStringDecoder.decode(byteArrayOf(), 57),
            ByteStringDecoder.decode(byteArrayOf(), 172),
            -> {
                FlowFragmentFactory(request)
            }
            // An unsupported slot type still gets a non-null provider rather than null.
            Keys.unsupportedType -> {
                UnsupportedFragmentProvider(request)
            }
            StringDecoder.decode(byteArrayOf(), 230) -> {
                FlowPageFactory(request)
            }
            ByteStringDecoder.decode(byteArrayOf(), 45) -> {
                // setClose is called on the same slot object the request holds, before the factory
                // is constructed from that request.
                config.setClose(ByteStringDecoder.decode(byteArrayOf(), 74))
                FlowPageFactory(request)
            }
            ByteStringDecoder.decode(byteArrayOf(), 47) -> {
                PopupFragmentFactory(request)
            }
            ByteStringDecoder.decode(byteArrayOf(), 145) -> {
                PopupFragmentFactory(request)
            }
            StringDecoder.decode(byteArrayOf(), 159) -> {
                PopupFragmentFactory(request)
            }
            ByteStringDecoder.decode(byteArrayOf(), 196) -> {
                PopupFragmentFactory(request)
            }

            ByteStringDecoder.decode(byteArrayOf(), 9) -> {
                PopupFragmentFactory(request)
            }
            ByteStringDecoder.decode(byteArrayOf(), 5)->
            {
                AdFragmentFactory(request)
            }

            ByteStringDecoder.decode(byteArrayOf(), 56) -> {
                PopupFragmentFactory(request)
            }

            ByteStringDecoder.decode(byteArrayOf(), 217) -> {
                PopupFragmentFactory(request)
            }

            StringDecoder.decode(byteArrayOf(), 150) -> {
                PopupFragmentFactory(request)
            }
            else -> null
        }

    }


}
