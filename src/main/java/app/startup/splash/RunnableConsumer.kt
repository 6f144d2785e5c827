/*
 * Runs the wrapped runnable for each accepted value; a non-Boolean value throws ClassCastException
 * before the runnable runs.
 */
package app.startup.splash

import app.ad.functional.ConsumerAction

class RunnableConsumer(val action: Runnable) : ConsumerAction<Any> {
    override fun accept(o: Any) {
        o as Boolean
        action.run()
    }
}
