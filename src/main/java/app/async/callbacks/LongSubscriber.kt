/*
 * Emits the value from MmkvStorage.readLongFirst once per subscription, so it can serve as a
 * source for Single.create.
 */
package app.async.callbacks

import app.lifecycle.storage.MmkvStorage

/**
 * 长整型值订阅者，从 [MmkvStorage] 读取长整型值并发出。
 */
object LongSubscriber : io.reactivex.rxjava3.core.SingleOnSubscribe<Long> {

    override fun subscribe(emitter: io.reactivex.rxjava3.core.SingleEmitter<Long>) {
        // 如果发射器未处于销毁状态，则发射读取到的值
        if (!emitter.isDisposed) {
            val value = MmkvStorage.instance.readLongFirst()
            emitter.onSuccess(value)
        }
    }
}
