/*
 * Shows a web page inside a titled toolbar screen reached by the ARouter path below. Once the
 * activity exists, route arguments are injected into the three fields. The toolbar shows the title
 * and its back button finishes the hosting activity. The page itself is a child fragment looked up
 * by route and given the URL and the extra script.
 */
package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.commit
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.base.AppBaseActivity
import com.app.core.lib.ui.base.AppBaseFragment2
import com.app.core.lib.ui.base.LifecycleLogFragment
import com.codec.bytes.text.impl.ByteStringDecoder
import com.feature.web.sense.databinding.PipeEmbedWebViewFragmentBinding
import support.strings.StringDecoder

@Route(path = "/pipe/sense/web/embed")
class EmbedWebFragment : AppBaseFragment2<PipeEmbedWebViewFragmentBinding>() {

    @Autowired(name = "webUrl")
    @JvmField
    var pageUrl: String? = ""
    @Autowired(name = "title", required = false)
    @JvmField
    var pageTitle: String? = ""
    @Autowired(name = "extJs", required = false)
    @JvmField
    var extraJs: String? = ""

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): PipeEmbedWebViewFragmentBinding {
        return PipeEmbedWebViewFragmentBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Injection must run before the fields are read; an argument absent from the bundle leaves
        // its field null rather than the empty default.
        ARouter.getInstance().inject(this)

        binding.toolbar.title = pageTitle
        binding.toolbar.setNavigationOnClickListener {
            (activity as? AppBaseActivity)?.finishKotlin()
        }
        // a re-created page keeps the child page that the fragment manager restores
        if (savedInstanceState != null) return
        // The cast throws if the route yields no fragment or a fragment of another type; this
        // lookup runs only on first creation.
        val fragment = ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 57))
                .withString(StringDecoder.decode(byteArrayOf(), 153), pageUrl)
                .withString(ByteStringDecoder.decode(byteArrayOf(), 61), extraJs)
                .navigation() as LifecycleLogFragment

        childFragmentManager.commit {
            // The child fills the binding's container view and is added under a decoded tag.
            add(binding.container.id, fragment, StringDecoder.decode(byteArrayOf(), 138))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
