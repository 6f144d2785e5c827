package core.router.api.launch.impl

/** The app's router is ARouter. */
typealias RouterHolder = com.alibaba.android.arouter.launcher.ARouter
