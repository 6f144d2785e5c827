/*
 * Acts as a single FragmentProvider that forwards each call to the provider held in the value it
 * inherits from Holder, logging through DefaultTabName first. When no provider is held,
 * createFragment logs a warning and returns null, and fetchReady logs a warning and reports false
 * to its callback. Only one host exists, and it is built lazily through the private constructor.
 */
package app.tabs.host

import androidx.fragment.app.Fragment
import app.ad.functional.ConsumerAction
import app.model2.Holder
import app.util.strings.cipher.internal.TextCipher
import support.text.StringDecoder

/**
 * Tab Fragment 宿主：把调用转交给已设置的 FragmentProvider，
 * 未设置 Provider 时只记录日志并返回默认结果。
 */
class TabFragmentHost private constructor() : Holder<FragmentProvider>(), FragmentProvider {

    /**
     * 创建对应位置的 Fragment
     *
     * @param position tab index
     * @param title    tab 标题
     * @return Fragment 实例，未设置 Provider 时返回 null
     */
    override fun createFragment(position: Int, title: String): Fragment? {
        DefaultTabName.i(TextCipher.decode(byteArrayOf(), 104), TextCipher.decode(byteArrayOf(), 59) + position)
        // Reads value once into a local, so the null check and the forwarded call use the same
        // provider even if value is reassigned in between.
        val provider = value
        if (provider == null) {
            DefaultTabName.w(StringDecoder.decode(byteArrayOf(), 27), TextCipher.decode(byteArrayOf(), 56))
            return null
        }
        return provider.createFragment(position, title)
    }

    override fun fetchReady(callback: ConsumerAction<Boolean?>) {
        DefaultTabName.i(StringDecoder.decode(byteArrayOf(), 150), StringDecoder.decode(byteArrayOf(), 29))
        val provider = value
        if (provider == null) {
            DefaultTabName.w(StringDecoder.decode(byteArrayOf(), 250), TextCipher.decode(byteArrayOf(), 226))
            // The callback still gets an answer, false, so a caller waiting for readiness is not
            // left without a result.
            callback.accept(false)
            return
        }
        // The callback is passed through unchanged, so whether and when it fires depends only on
        // the held provider.
        provider.fetchReady(callback)
    }

    companion object {
        /**
         * 宿主单例
         * @return TabFragmentHost
         */
        val instance: TabFragmentHost
            get() = lazyInstance.value

        /**
         * 单例惰性值
         */
        private val lazyInstance: Lazy<TabFragmentHost> =
            lazy {
                // The constructor is private, so this lazy block is the only place a host is
                // created.
                TabFragmentHost()
            }

        init {
            // 类加载时执行一次解码
            StringDecoder.decode(byteArrayOf(), 199)
        }
    }
}
