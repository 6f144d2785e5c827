/*
 * Emits the flag from MmkvStorage.readFlag once per subscription, so it can serve as a source for
 * Single.create.
 */
package app.async.callbacks

import app.lifecycle.storage.MmkvStorage

/**
 * 布尔值订阅者，从 [MmkvStorage] 读取布尔标志并发出。
 */
object BooleanSubscriber : io.reactivex.rxjava3.core.SingleOnSubscribe<Boolean> {

    override fun subscribe(emitter: io.reactivex.rxjava3.core.SingleEmitter<Boolean>) {
        // 如果发射器未处于销毁状态，则发射读取到的值
        if (!emitter.isDisposed) {
            val flag = MmkvStorage.instance.readFlag()
            emitter.onSuccess(flag)
        }
    }
}
