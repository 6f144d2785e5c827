/*
 * SafeResultCallback receives the safety check outcome, stores it in PrefStore and in every
 * SafeManager field, then decides whether to start the SDK. A pass always starts it; a failure
 * starts it only when the returned params allow it.
 */
package app.safe.delegate

import app.debug.AppProxy
import com.dn.dg.SafeCallback
import com.dn.dg.data.SafeCtrParams
import app.base.core.common.di.holder.AppComponentHolder
import app.repo.kv.lite.PrefStore
import app.util.codec.StringCodec
import lib.codec.StringDecoder

class SafeResultCallback : SafeCallback {

    override fun result(pass: Boolean, params: SafeCtrParams) {
        SafeManager.log(StringCodec.decode(byteArrayOf(), 125) + pass)
        PrefStore.instance.putBoolean(
            StringCodec.decode(
                byteArrayOf(),
                158
            ), pass
        )
        // LiveData.setValue must run on the main thread, so this callback is expected there.
        SafeManager.debugLive.setValue(pass)
        SafeManager.notChecked.set(pass)
        SafeManager.ctrParams = params

        // Exhaustive over the Boolean, so no else branch is needed.
        when (pass) {
            true -> {
                SafeManager.log(StringCodec.decode(byteArrayOf(), 209))
                AppProxy.initSdkIfNeeded()
            }

            false -> {
                val fail =
                    java.lang.StringBuffer(StringDecoder.decode(byteArrayOf(), 45))
                // The non-null assertion holds because ctrParams was assigned just above.
                if (SafeManager.ctrParams!!.startD)
                    fail.append(StringDecoder.decode(byteArrayOf(), 46))
                if (SafeManager.ctrParams!!.startLR)
                    // The failure message is logged only after initSdkIfNeeded returns, and only
                    // in this startLR case.
                    AppProxy.initSdkIfNeeded().also {
                        AppComponentHolder.Logger.log(
                            fail.append(StringCodec.decode(byteArrayOf(), 145))
                                .toString()
                        )
                    }
            }
        }
    }
}
