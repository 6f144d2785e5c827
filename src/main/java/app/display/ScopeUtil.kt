package app.display

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import o0O00o00.o000o00o.oOoOoO0o
import o0O00o00.o0O00o00.ooO0O0o0

// Launches [block] in the receiver's coroutine scope; any failure is printed instead of propagated.
fun <T> ooO0O0o0.launchSafely(block: suspend () -> T): Job = oOoOoO0o.ooOoooOO(this).launch {
    try { block() } catch (e: Throwable) { e.printStackTrace() }
}
