package app.ad.api.core.logging

import app.logging.LogUtils

/** Logs a line under this module's tag. */
fun LogUtils.log(sub: String, msg: String) = LogUtils.log(this, sub, msg)
