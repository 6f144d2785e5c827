package app.award.progress

import io.reactivex.rxjava3.functions.Consumer as oo0000o0
import lib.text.StringDecoder

class ErrorLogger<T>(@JvmField val callback: ScaleSettings) : oo0000o0<Throwable> {

    override fun accept(error: Throwable) {
        callback.getLogger().log(StringDecoder.decode(byteArrayOf(), 228) + error.message)
    }
}
