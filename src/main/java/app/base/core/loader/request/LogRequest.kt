package app.base.core.loader.request

/** A Lottie animation to load: its asset's name and the key it is cached under (none when empty). */
class LogRequest(val name: String, val cacheKey: String)
