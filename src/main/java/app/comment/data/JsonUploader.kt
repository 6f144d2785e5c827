package app.comment.data

import OooOOO0.oOoOoO0o.oOoOoO0o.o00o0oO.ooOoo0O
import OooOOO0.oOoOoO0o.oOoOoO0o.o00o0oO.oOOo0OO
import OooOOO0.oOoOoO0o.oOoOoO0o.O000OOO0.oooOoOO

class JsonUploader<T>(val mConfigList: MutableList<T?>) : ooOoo0O<Int> {

    override fun oOoOoO0o(emitter: oOOo0OO<Int>) {
        try {
            val json = oOoOo00O.oOoOoO0o.oOoOoO0o.oOoOoO0o().toJson(mConfigList)
            ServiceHolder2.instance.viewModelLazy.value.save(ServiceHolder2.configKey, json)
            if (!emitter.isDisposed()) {
                emitter.o00o0oO(mConfigList.size)
                emitter.oOoOoO0o()
            }
        } catch (e: Exception) {
            if (!emitter.isDisposed()) {
                if (!emitter.oOoo00Oo(e)) {
                    oooOoOO(e)
                }
            }
        }
    }
}
