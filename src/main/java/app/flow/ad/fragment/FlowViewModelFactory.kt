package app.flow.ad.fragment

import app.util.text.codec.bytes.ByteStringDecoder
import o0O00o00.o0O00o00.oo0ooO0
import o0O00o00.o0O00o00.ooO0O0o0

class FlowViewModelFactory : oo0ooO0.o00o0oO {

    override fun <T : ooO0O0o0> oOoOoO0o(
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
