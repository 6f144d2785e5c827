package app.flow.ad.fragment

import app.util.text.codec.bytes.ByteStringDecoder
import androidx.lifecycle.ViewModelProvider as oo0ooO0
import androidx.lifecycle.ViewModel as ooO0O0o0

class FlowViewModelFactory : oo0ooO0.Factory {

    override fun <T : ooO0O0o0> create(
        modelClass: Class<T>
    ): T {
        if (modelClass.isAssignableFrom(StepAdHolder::class.java)) {
            return StepAdHolder() as T
        } else {
            throw IllegalArgumentException(
                ByteStringDecoder.decode(
                    byteArrayOf(),
                    0x9f
                )
            )
        }
    }

}
