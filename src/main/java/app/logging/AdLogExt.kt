package app.logging

/** Logs a line of this module: its tag, then the given sub-tag. */
fun AdLog.log(sub: String, msg: String) = AdLog.log(this, sub, msg)
