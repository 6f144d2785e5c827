/*
 * Receives an integer code through a ConsumerAction callback, logs it through PermissionRequester
 * together with the user id from the args holder, and then resumes the waiting coroutine.
 */
package app.startup.splash

import app.ad.functional.ConsumerAction
import app.login.nav.PermissionRequester
import com.vellafen.norvarex.ui.SimpleStartupActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import app.security.strings.codec.impl.ByteStringDecoder
import o0O00o00.oO0o0o.oOOo0OO

/** Continuation to Integer logging callback. */
class IntegerLogResumer<T>(
    val argsHolder: SimpleStartupActivity.ArgsHolder,
    val continuation: Continuation<Boolean>
) : ConsumerAction<T> {
    override fun accept(it: T) {
        // The value must be an Int; anything else makes this cast throw ClassCastException before
        // any logging or resuming happens.
        val code = it as Int
        PermissionRequester.instance.logDebug(
            ByteStringDecoder.decode(byteArrayOf(), 106) +
                    argsHolder.name.userId +
                    oOOo0OO.ooO0Oo(byteArrayOf(), 152) +
                    code
        )
        // Resumes with true whatever the code is, so this path never reports failure to the
        // coroutine.
        continuation.resume(true)
    }
}
