package app.ads.core.pipe.model

/** The host that opens an ad page over the app: the tree's [app.kv.keys.ActivityLauncher] (`configure` names its screen, `show` opens it). */
typealias FragmentAdHost = app.kv.keys.ActivityLauncher
