package app.ad.cleanup

/**
 * The two page types that `app.flow.handler.HandlerFactory` names here: the two hidden keys of [StringTable.Keys].
 */
object Keys {
    val pageType: String get() = StringTable.Keys.firstValue
    val unsupportedType: String get() = StringTable.Keys.secondValue
}
