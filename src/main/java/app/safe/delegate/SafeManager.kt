/*
 * SafeManager holds the state shared by the safety check: a stored flag, a LiveData and an
 * AtomicBoolean seeded from it, and the last control params. SafeResultCallback overwrites all of
 * them after each check.
 */
package app.safe.delegate

import app.repo.kv.lite.PrefStore
import app.base.core.common.di.holder.AppComponentHolder
import app.util.codec.StringCodec
import com.dn.dg.data.SafeCtrParams
import java.util.concurrent.atomic.AtomicBoolean
import androidx.lifecycle.MutableLiveData
import lib.codec.StringDecoder

object SafeManager {

    /**
     * Read from PrefStore once; later writes to that key do not change this value.
     */
    @JvmField
    val debugSource = lazy {
        PrefStore.instance.getBoolean(StringCodec.decode(byteArrayOf(), 249), false)
    }

    /**
     * Both fields force debugSource during object initialization, so the preference is read when
     * SafeManager is first used.
     */
    @JvmField
    val debugLive = MutableLiveData(debugSource.value)

    @JvmField
    val notChecked = AtomicBoolean(debugSource.value)

    /**
     * Null until the first result arrives.
     */
    @JvmField
    var ctrParams: SafeCtrParams? = null

    init {
        StringCodec.decode(byteArrayOf(), 220)
        StringCodec.decode(byteArrayOf(), 246)
        StringDecoder.decode(byteArrayOf(), 111)
    }

    fun log(msg: String) {
        AppComponentHolder.Logger
            .tag(StringCodec.decode(byteArrayOf(), 119))
            .print(msg)
    }
}
