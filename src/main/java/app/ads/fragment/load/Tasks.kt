package app.ads.fragment.load

import app.ad.cleanup.RetentionWorker

/** The step that an ad page runs when it ends: the show caps' [RetentionWorker], under the names that this package gives it. */
typealias CacheLoaderWrapper = RetentionWorker

typealias FragmentAdListener = RetentionWorker
