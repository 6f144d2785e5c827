/*
 * Shows a toolbar page whose title comes from navigation options stored in a shared handler cache.
 * On activity creation it makes sure the cache singleton exists and takes the options by a decoded
 * key. Only then does it set the title and the back action.
 */
package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.core.lib.ui.base.AppBaseFragment2
import app.timeout.HandlerCache
import com.codec.bytes.text.impl.ByteStringDecoder
import com.feature.web.sense.databinding.PipeWebToolbarFramentBinding
import app.navigation.RouteNavigator.NavOptions

@Route(path = "/pipe/sense/webToolbar")
class WebToolBarFragment : AppBaseFragment2<PipeWebToolbarFramentBinding>() {

    /**
     * Stays empty when no options are found.
     */
    var pageTitle = ""

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): PipeWebToolbarFramentBinding {
        return PipeWebToolbarFramentBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Create the shared cache on first use
        if (HandlerCache.instance == null) {
            HandlerCache.instance = HandlerCache()
        }
        val cache = HandlerCache.instance!!
        // A missing entry, or one that is not NavOptions, returns early and leaves the toolbar
        // untitled with no back action.
        val bundle = cache.take(ByteStringDecoder.decode(byteArrayOf(), 103)) as? NavOptions ?: return
        pageTitle = bundle.group

        binding.toolbar.title = pageTitle
        binding.toolbar.setNavigationOnClickListener { activity?.finish() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
