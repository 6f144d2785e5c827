/*
 * Forwards each ReceiverCallback event to one shared CompositeListener. Any Exception it throws is
 * kept from reaching the caller and is recorded through AppComponentHolder.Logger.recordException
 * with an empty message.
 */
package app.async.callbacks

import app.base.core.common.di.holder.AppComponentHolder

/**
 * 安全运行包装器实现。
 *
 * 包装一个 [CompositeListener] 代理，所有回调都在 try-catch 中转发，
 * 捕获的异常交给 [AppComponentHolder.Logger.recordException] 记录。
 */
object SafeRunnerImpl : ReceiverCallback {

    /** The runner itself, for the start chain's Java steps. */
    @JvmField
    val instance: SafeRunnerImpl = this

    /**
     * 底层实际执行的回调代理对象。
     */
    @JvmField
    val delegate: CompositeListener = CompositeListener()

    /**
     * 转发 [CompositeListener.onStart]，捕获异常并记录。
     */
    override fun onStart() {
        try {
            // The delegate is created once with the object, so every forwarded event reaches the
            // same CompositeListener.
            delegate.onStart()
        } catch (error: Exception) {
            // Only Exception is caught. Errors such as OutOfMemoryError still propagate to the
            // caller.
            AppComponentHolder.Logger.recordException(error, "")
        }
    }

    /**
     * 转发 [CompositeListener.onStop]，捕获异常并记录。
     */
    override fun onStop() {
        try {
            delegate.onStop()
        } catch (error: Exception) {
            AppComponentHolder.Logger.recordException(error, "")
        }
    }

    /**
     * 转发 [CompositeListener.onRelease]，捕获异常并记录。
     */
    override fun onRelease() {
        try {
            delegate.onRelease()
        } catch (error: Exception) {
            AppComponentHolder.Logger.recordException(error, "")
        }
    }

    /**
     * 转发 [CompositeListener.onChanged]，捕获异常并记录。
     */
    override fun onChanged(reason: Boolean) {
        try {
            delegate.onChanged(reason)
        } catch (error: Exception) {
            AppComponentHolder.Logger.recordException(error, "")
        }
    }

    /**
     * 转发 [CompositeListener.onError]，捕获异常并记录。
     */
    override fun onError(error: Throwable) {
        try {
            delegate.onError(error)
        } catch (wrappedError: Exception) {
            // Only a failure while handling the reported error is recorded here. The incoming
            // error itself is passed on to the delegate and is not logged by this method.
            AppComponentHolder.Logger.recordException(wrappedError, "")
        }
    }
}
