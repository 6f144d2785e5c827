/*
 * Holds a scale value with its bounds and precision, loaded lazily from the network. loadValue
 * returns the cached value when nonzero. Otherwise it queries the API, parses the response into a
 * ScaleEntry and, on the main thread, applies the entry's fields, publishes value to valueChanges
 * and calls back. The parse failure, null entry and request error paths fall back to defaultValue
 * before calling back. getRepository exposes repository or null depending on SourceConfig.model.
 */
package app.award.progress

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.base.core.common.di.holder.AppComponentHolder
import app.base.log.Logger
import core.base.ui.page.network.client.ApiClient
import app.cache.json.CacheEntryParser
import app.animation.fly.SourceConfig
import app.util.codec.text.bytes.ByteStringDecoder
import com.google.gson.Gson
import com.mc.cpyr.lib_common.game.bank.Decimal
import lib.codec.StringDecoder
import androidx.lifecycle.MutableLiveData

class ScaleSettings {

    var value: Float = 0f
    var defaultValue: Float = 0f
    internal var repository: RewardPolicy? = null
    private var selectedRepository: RewardPolicy? = null
    /**
     * loadValue adds each request to this container; while it is null, loadValue starts nothing.
     */
    var client: CompositeDisposable? = CompositeDisposable()
    val valueChanges = MutableLiveData<Float>()
    val gson: Gson = AppComponentHolder.baseAppComponent.gson()

    /**
     * Both bounds start at 100 and keep their current value when the entry field is null or
     * unparseable.
     */
    var lowerBound: Float = 100f
    var upperBound: Float = 100f
    var multiplier: Float = 0f
    var precision: Decimal = Decimal.THREE_DECIMAL

    // Maps the decimal mode (by ordinal) to its multiplier.
    fun applyPrecision(decimal: Decimal) {
        // Depends on the declaration order of Decimal; any ordinal above 3 reaches the else branch
        // and throws.
        multiplier = when (decimal.ordinal) {
            0 -> 0f
            1 -> 10f
            2 -> 100f
            3 -> 1000f
            else -> throw NoWhenBranchMatchedException()
        }
    }

    constructor()

    fun loadValue(callback: (Float) -> Unit) {
        // Zero doubles as "not loaded", so a stored value of exactly 0 triggers a new request on
        // every call.
        if (value != 0f) {
            callback(value)
            return
        }
        // With client null, this returns without ever calling callback.
        val client = client ?: return
        val key = ByteStringDecoder.decode(byteArrayOf(), 93)
        // Keeping the subscription in client lets disposing client cancel a pending request.
        client.add(
            ApiClient.api().query(key)
                .map(CacheEntryParser<ScaleEntry>(key, ScaleEntry::class.java))
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<ScaleEntry?> {
                    override fun accept(e: ScaleEntry?) {
                        if (e != null) {
                            // A rawValue of "2.5" gives 2.5; null gives defaultValue, and text
                            // such as "abc" is logged and also gives defaultValue.
                            value = try {
                                e.rawValue?.toFloat() ?: defaultValue
                            } catch (ex: Exception) {
                                getLogger().log(
                                    StringDecoder.decode(byteArrayOf(), 229) + ex.message
                                )
                                defaultValue
                            }
                            // A null unit or one no Decimal constant carries falls back to
                            // THREE_DECIMAL.
                            val unitEnum = Decimal.values()
                                .firstOrNull { d -> d.unit == e.unit }
                                ?: Decimal.THREE_DECIMAL
                            precision = unitEnum
                            applyPrecision(unitEnum)
                            // name carries the lower bound and code the upper bound; each keeps
                            // its previous value on null or parse failure.
                            lowerBound = try {
                                e.name?.toFloat() ?: lowerBound
                            } catch (ex: Exception) {
                                getLogger().log(
                                    ByteStringDecoder.decode(byteArrayOf(), 164) + ex.message
                                )
                                lowerBound
                            }
                            upperBound = try {
                                e.code?.toFloat() ?: upperBound
                            } catch (ex: Exception) {
                                getLogger().log(
                                    ByteStringDecoder.decode(byteArrayOf(), 68) + ex.message
                                )
                                upperBound
                            }
                            // setValue is allowed here because observeOn moved delivery to the
                            // Android main thread.
                            valueChanges.setValue(value)
                            getLogger().log(
                                ByteStringDecoder.decode(byteArrayOf(), 233) + value
                            )
                            callback(value)
                            return
                        }
                        // A null entry uses defaultValue; if that is 0, the next loadValue call
                        // fetches again.
                        value = defaultValue
                        callback(value)
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(t: Throwable) {
                        getLogger().error(
                            StringDecoder.decode(byteArrayOf(), 2) + t.message
                        )
                        // On request failure the error is logged and the callback still receives
                        // defaultValue.
                        value = defaultValue
                        callback(value)
                    }
                })
        )
    }


    fun getRepository(): RewardPolicy? {
        // Ordinals 0 to 4 select repository and 5 selects none; any other ordinal leaves the
        // previous selection unchanged.
        when (SourceConfig.model.ordinal) {
            0, 1, 2, 3, 4 -> selectedRepository = repository
            5 -> selectedRepository = null
        }
        return selectedRepository
    }

    /**
     * The logger is looked up by its decoded tag on every call rather than stored.
     */
    fun getLogger() = Logger.get(ByteStringDecoder.decode(byteArrayOf(), 247))

    companion object {
        // Runs once when the class loads; the decoded result is discarded.
        init {
            StringDecoder.decode(byteArrayOf(), 13)
        }
    }
}
