package app.core.config

/** The log levels under the name these callers use (`DebugConfig.isEnabled(level)`). */
typealias DebugConfig = app.logging.level.LogLevel
