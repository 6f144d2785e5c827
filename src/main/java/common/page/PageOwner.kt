package common.page

/** The page an ad view is made for: the lifecycle that the ad's media follows. */
typealias PageOwner = androidx.lifecycle.LifecycleOwner
