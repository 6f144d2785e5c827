/*
 * Bridges a callback-style consumer to a suspended coroutine by resuming the waiting continuation
 * with the accepted result.
 */
package app.news.config

import app.ad.functional.ConsumerAction
import app.ad.functional.Result2
import app.session.model.Session
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resume consumer for coroutine.
 */
class ResumeConsumer(
    private val continuation: Continuation<Result2<List<Session>>>
) : ConsumerAction<Result2<List<Session>>> {

    /**
     * The suspended call returns this value unchanged.
     */
    override fun accept(value: Result2<List<Session>>) {
        continuation.resume(value)
    }
}
