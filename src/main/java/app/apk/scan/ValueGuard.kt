package app.apk.scan

import app.debug.AppProxy

// Falls back to 1301 when the proxy is not enabled.
fun guard(value: Int): Int = if (AppProxy.isEnabled) value else 1301
