package app.async.callbacks

import app.lifecycle.storage.MmkvStorage

/**
 * 长整型值订阅者，从 [MmkvStorage] 读取长整型值并发出。
 */
object LongSubscriber : OooOOO0.oOoOoO0o.oOoOoO0o.o00o0oO.o00OoOoO_2<Long> {

    override fun oOoOoO0o(emitter: OooOOO0.oOoOoO0o.oOoOoO0o.o00o0oO.o00OO00O_2<Long>) {
        // 如果发射器未处于销毁状态，则发射读取到的值
        if (!emitter.isDisposed) {
            val value = MmkvStorage.instance().readLongFirst()
            emitter.oOoOoO0o(value)
        }
    }
}
