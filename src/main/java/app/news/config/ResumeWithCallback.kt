/*
 * Bridges a callback-style consumer to a suspended coroutine, handing the callback's result to the
 * held continuation.
 */
package app.news.config

import app.ad.functional.ConsumerAction
import app.ad.functional.Result2
import app.session.model.Session
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 回调结果 → Continuation 的挂起适配。
 */

class ResumeWithCallback(
    val cont: Continuation<Result2<List<Session>>>
) : ConsumerAction<Result2<List<Session>>> {
    /**
     * Each call resumes the continuation, so accept should run once for each suspension.
     */
    override fun accept(result: Result2<List<Session>>) {
        cont.resume(result)
    }
}
