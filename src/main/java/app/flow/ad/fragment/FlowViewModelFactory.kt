/*
 * Creates StepAdHolder view models for ViewModelProvider and rejects any other requested class
 * with IllegalArgumentException.
 */
package app.flow.ad.fragment

import app.util.text.codec.bytes.ByteStringDecoder
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel

class FlowViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(
        modelClass: Class<T>
    ): T {
        // The check also passes for supertypes of StepAdHolder, such as ViewModel itself, and the
        // unchecked cast depends on it.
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
