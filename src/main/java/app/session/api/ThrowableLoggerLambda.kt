/*
 * Error handler for the session streams: it prints the throwable's stack trace, then logs a
 * warning under a decoded tag.
 */
package app.session.api

import app.common.framework.core.platform.log.JLog

import kotlin.jvm.internal.Lambda

import o0O00o00.oO0o0o.oOOo0OO

object ThrowableLoggerLambda : Lambda<Unit>(1), (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        val s = oOOo0OO.ooO0Oo(byteArrayOf(), 222)
        p1.printStackTrace()
        JLog.w(s, Unit.toString())
    }
}
