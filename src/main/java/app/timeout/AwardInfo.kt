package app.timeout

/** Declared nowhere in the tree: the holder of LoginViewModel's base, with no members, as LoginViewModel has none. */
class AwardInfo {
    open class Logger : androidx.lifecycle.ViewModel()
}
