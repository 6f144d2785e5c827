/*
 * Shows an exit confirmation screen that places a tab fragment in its container, shows or hides a
 * hint based on an argument flag, and wires two buttons. Cancel records an event name and finishes
 * the activity. Confirm works only when the app component is a HandlerProvider: it then records a
 * name, passes an intent with a decoded URI to that handler and finishes. Names are rebuilt from
 * XOR-chained bytes at each click, and the companion builds a cache key the same way when the
 * class loads.
 */
package app.ui.dialog.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.tabs.host.TabFragmentHost
import app.base.core.common.di.holder.AppComponentHolder
import app.base.fragment.BaseFragment2
import app.ui.common.dialog.data.binding.RdkBinding
import app.debug.EventDispatcher
import app.web.callback.HandlerProvider
import app.util.text.codec.xor.ByteStringDecoder
import cn.dwkandroidrwd.hypctsoptic.R
import shared.text.StringDecoder

class ExitConfirmFragment : BaseFragment2<ViewDataBinding>() {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewDataBinding {
        // The declared return type is the general binding, so onActivityCreated casts it back to
        // RdkBinding before using its views.
        return ViewDataBinding.inflateInternal(inflater, R.layout.rdk, parent, false, null) as RdkBinding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val fragment = TabFragmentHost.instance.createFragment(0, StringDecoder.decode(byteArrayOf(), 234))
        // The add is skipped when the container already holds a fragment, for example one restored
        // after recreation. It is also skipped when createFragment returns null.
        if (childFragmentManager.findFragmentById(com.qq.e.R.id.container) == null) fragment?.let {
            childFragmentManager.beginTransaction()
                .add(com.qq.e.R.id.container, it, ByteStringDecoder.decode(byteArrayOf(), 91))
                .commit()
        }

        val b = binding as RdkBinding

        b.cancelButton.setOnClickListener {
            val bs = byteArrayOf()
            // The loop walks backward so that each byte is combined with its predecessor before
            // that predecessor is changed. With bytes a and b, b becomes b xor a using the
            // unchanged a, and only then is a combined with the key.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (177 xor bs[0].toInt()).toByte()
            EventDispatcher.recordName(String(bs, Charsets.UTF_8))
            requireActivity().finish()
        }

        b.hintView.visibility =
            if (arguments?.getBoolean(StringDecoder.decode(byteArrayOf(), 248), false) == true) View.VISIBLE else View.GONE

        b.confirmButton.setOnClickListener {
            // The as? cast gives null when the base component is not a HandlerProvider. In that
            // case the click does nothing and the activity stays open.
            val handler = AppComponentHolder.baseAppComponent.baseComponent as? HandlerProvider
            if (handler != null) {
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (129 xor bs[0].toInt()).toByte()
                EventDispatcher.recordName(String(bs, Charsets.UTF_8))
                val intent = Intent().apply {
                    setData(Uri.parse(ByteStringDecoder.decode(byteArrayOf(), 116)))
                }
                handler.handler.onCheck(requireContext(), intent)
                // finish runs after onCheck returns, so the handler receives a context whose
                // activity is still alive.
                requireActivity().finish()
            }
        }
    }

    /**
     * Only records an event name. No view or dialog is closed here.
     */
    override fun dismissWithTracking() {
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (145 xor bs[0].toInt()).toByte()
        EventDispatcher.recordName(String(bs, Charsets.UTF_8))
    }

    override fun onViewReady() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * JvmField exposes cacheKey to Java as a plain static field with no getter.
         */
        @JvmField
        val cacheKey: String

        init {
            // Each byte is chained by XOR with the one before it; the first one uses a fixed key
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (147 xor bs[0].toInt()).toByte()
            cacheKey = String(bs, Charsets.UTF_8)
            // The decoded result is not stored. Only the call itself runs during class
            // initialisation.
            StringDecoder.decode(byteArrayOf(), 113)
        }
    }
}
