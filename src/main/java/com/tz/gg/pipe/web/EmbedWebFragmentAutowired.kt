/*
 * Copies route arguments into the three fields of an EmbedWebFragment when ARouter injection runs
 * for that target.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.codec.bytes.text.impl.ByteStringDecoder

class `EmbedWebFragment$$ARouter$$Autowired` : ISyringe{

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute = target as com.tz.gg.pipe.web.EmbedWebFragment
        // Each read requires a non-null arguments bundle and throws without one; a key missing
        // from the bundle sets the field to null.
        substitute.pageTitle = substitute.arguments!!.getString(ByteStringDecoder.decode(byteArrayOf(), 137))
        substitute.pageUrl = substitute.arguments!!.getString(ByteStringDecoder.decode(byteArrayOf(), 7))
        substitute.extraJs = substitute.arguments!!.getString(ByteStringDecoder.decode(byteArrayOf(), 59))
    }
}
