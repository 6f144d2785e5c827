package app.base.log

/** The app logger under the name these callers use. */
typealias Logs = Logger
