package app.ads.core.pipe.model

/** The ad types of the pipeline's requests: the fragment ad page, and its entry (the page asked for by itself). */
object AdTypes {
    const val FRAGMENT = "fragment"
    const val FRAGMENT_ENTRY = "fragment_entry"
}
