package app.async.callbacks

import app.lifecycle.storage.MmkvStorage

/**
 * 布尔值订阅者，从 [MmkvStorage] 读取布尔标志并发出。
 */
object BooleanSubscriber : OooOOO0.oOoOoO0o.oOoOoO0o.o00o0oO.o00OoOoO_2<Boolean> {

    override fun oOoOoO0o(emitter: OooOOO0.oOoOoO0o.oOoOoO0o.o00o0oO.o00OO00O_2<Boolean>) {
        // 如果发射器未处于销毁状态，则发射读取到的值
        if (!emitter.isDisposed) {
            val flag = MmkvStorage.instance().readFlag()
            emitter.oOoOoO0o(flag)
        }
    }
}
