package shared.page

/** The page that a news view attaches to (RouteNavigator): the lifecycle owner that FragmentHost.addCallback takes. */
typealias PageOwner = androidx.lifecycle.LifecycleOwner
