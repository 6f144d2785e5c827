package app.base.activity

/** A page that shows a loading state while an ad loads (`ad.interstitial.flow.ConsentResultHandler` ends it). */
interface LoadingHost {
    fun setLoading(loading: Boolean)
}
