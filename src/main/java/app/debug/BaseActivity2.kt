package app.debug

/** [AppProxy] under the name the debug console reads its switch through (`isEnabled()`). */
typealias BaseActivity2 = AppProxy
