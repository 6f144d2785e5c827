package app.ads.fragment.load

import app.base.core.common.di.holder.AppComponentHolder

/** The loader of a feed slot's ad page ([AdFragmentLoader]'s host): its log. */
class AdSourceLoader {
    val logger = AppComponentHolder.Logger.forTag("AdSourceLoader")
}
