package com.module.sdk.router

import app.core.impl.Navigator

/** The app's routes: [provide] gives what ARouter finds at a path (a provider or a page), or null. */
object AppRouter {
    fun provide(path: String): Any? = Navigator.resolvePath(path)
}
