package app.ads.fragment.load

import app.ads.core.flow.handler.Repository
import app.ads.core.flow.loader.base.ComponentBase
import app.base.core.common.di.holder.AppComponentHolder
import app.util.text.codec.xor.XorStrings

class FragmentComponentFactory(component: Any) : ComponentBase(component) {

    override fun logger(): AppComponentHolder.Logger.AdLogger =
        AppComponentHolder.Logger.forTag(XorStrings.decode(byteArrayOf(), 131))
    override fun store(): Repository.Store =
        ConfigFetcher.UrlConfig()
    override fun settings(): Repository.Settings =
        ConfigFetcher.DefaultTimeoutPolicy()
}
