package app.ads.sdk.payload

import app.common.cache.CachedValue
import com.google.gson.annotations.SerializedName
import java.util.concurrent.Callable

class FeedConfig {

    fun getKValue(): String? = kValue

    fun getAdHost(): String? = adHost

    fun getG1Value(): String = g1Value

    fun getBannerSlots(): List<Slot>? = bannerSlots

    fun isI1On(): Boolean = i1Value == o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 235)

    fun getSlotListB(): List<Slot>? = slotListB

    fun getB1Value(): String? = b1Value

    fun getH1Value(): String? = h1Value

    fun getGValue(): String = gValue

    fun getI1Value(): String? = i1Value

    fun getE1Number(): Int {
        return e1Value.toIntOrNull() ?: 3
    }

    fun getD1Number(): Int {
        return d1Value.toIntOrNull() ?: 3
    }

    fun getA5Value(): String? = a5Value

    fun getB2Value(): String? = b2Value

    fun getE2Value(): String? = e2Value

    fun getA4Value(): String? = a4Value

    fun getRecallTag(): String? = recallTag

    fun getD1Value(): String = d1Value

    fun getOValue(): String? = oValue

    fun getA2Value(): String? = a2Value

    fun getTabSlots(): List<Slot>? = tabSlots

    fun getChannelKey(): String? = channelKey

    fun isYOn(): Boolean = yValue == oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 197)

    fun getXValue(): String? = xValue

    fun getWValue(): String? = wValue

    fun isJ1On(): Boolean = j1Value == oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 192)

    fun getC1Value(): String = c1Value

    fun getSlotsI(): List<Slot>? = slotsI

    fun getC2Value(): String? = c2Value

    fun getA3Value(): String? = a3Value

    fun getSValue(): String? = sValue

    fun getTValue(): String? = tValue

    fun getPValue(): String? = pValue

    fun getA8Value(): String? = a8Value

    fun getSlotsL(): List<Slot>? = slotsL

    fun getA6Value(): String? = a6Value

    fun getF1Value(): String? = f1Value

    fun getD2Value(): String? = d2Value

    fun getVValue(): String? = vValue

    fun getA7Value(): String? = a7Value

    fun getJ1Value(): String? = j1Value

    fun isZOn(): Boolean = zValue == oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 125)

    fun getA9Value(): String? = a9Value

    fun getFeedSlots(): List<Slot>? = feedSlots

    fun getSlotListA(): List<Slot>? = slotListA

    fun isA1On(): Boolean = a1Value == o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 181)

    fun isG2On(): Boolean = g2Value == oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 47)

    fun getA1Value(): String? = a1Value

    fun getE1Value(): String = e1Value

    /**
     * The channel key as a number, parsed once; 0 when it is missing or not a number.
     */
    fun getChannelKeyNumber(): Long {
        if (parsedChannelKey == -1L) {
            parsedChannelKey = channelKey?.let { it.toIntOrNull() }?.toLong() ?: 0L
        }
        return parsedChannelKey
    }

    fun isF1On(): Boolean = f1Value == o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 87)

    fun getUValue(): String? = uValue

    /** The feed's mode, which `app.ads.fragment.load.AdFragmentLoader` compares with a hidden value to preload: no key of the config is known to hold it. */
    fun mode(): String = ""

    class Slot {

        @com.google.gson.annotations.SerializedName(value = "path")
        private var path: List<String>? = null

        @SerializedName(value = "k1")
        private var k1Value: String = ""

        @SerializedName(value = "l1")
        private var l1Value: String = ""

        @com.google.gson.annotations.SerializedName(value = "outNewsSw")
        private var outNewsSw: String = ""

        @SerializedName(value = "m1")
        private var m1Value: String = ""

        @com.google.gson.annotations.SerializedName(value = "close")
        private var close: String? = o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 194)

        @Transient
        var parsedL1 = -1

        fun getK1Value() = k1Value

        /** The slot's name, the page type that the flow dispatches on (`app.flow.handler.HandlerFactory`): its k1. */
        @get:JvmName("slotName")
        val name: String get() = k1Value

        fun name(): String = k1Value

        fun getName(): String = k1Value

        /** Whether the slot's page goes on by itself (`app.ad.flow.fragment.FlowPageFactory`): its out-news switch. */
        fun launch(): Boolean = outNewsSw.toBoolean()

        fun getOutNewsSw() = outNewsSw

        fun setClose(str: String?) {
            this.close = str
        }

        fun getL1Value() = l1Value

        fun getClose() = close

        /**
         * The l1 value as a number, parsed once; -1 while it is not a number.
         */
        fun getL1Number(): Int {
            if (parsedL1 == -1) {
                val startZ = l1Value.toIntOrNull()
                if (startZ != null) {
                    parsedL1 = startZ
                }
            }
            return parsedL1
        }

        /**
         * copy
         */
        fun copy(): Slot {
            val slot = Slot()
            slot.k1Value = k1Value
            slot.l1Value = l1Value
            slot.outNewsSw = outNewsSw
            slot.path = path
            slot.m1Value = m1Value
            slot.close = close
            slot.parsedL1 = getL1Number()
            return slot
        }

        fun isCloseOn(): Boolean {
            return !close.isNullOrEmpty() && close == oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 59)
        }

        /**
         * path
         */
        fun getPath() = path

        fun setK1Value(str: String) {
            this.k1Value = str
        }

        fun setL1Value(str: String) {
            this.l1Value = str
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 118))
                .append(k1Value)
                .append(oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 106))
                .append(l1Value)
                .append(o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 47))
                .append(path)
            return oo0000o0.oooOOOO0.OOOO00.oOoOoO0o.oOoOoO0o.oOoOo00O(byteArrayOf(), 57, builder)
        }
    }

    @SerializedName("h")
    private var feedSlots: List<Slot>? = null

    @SerializedName("i")
    private var slotsI: List<Slot>? = null

    @SerializedName("j")
    private var bannerSlots: List<Slot>? = null

    @SerializedName("l")
    private var slotsL: List<Slot>? = null

    @SerializedName("m")
    private var slotListB: List<Slot>? = null

    @SerializedName("n")
    private var slotListA: List<Slot>? = null

    @SerializedName("o")
    private var oValue: String? = null

    @SerializedName("p")
    private var pValue: String? = null

    @SerializedName("q")
    private var adHost: String? = null

    @SerializedName("e")
    private var channelKey: String? = oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 20)

    @SerializedName("r")
    private var recallTag: String? = null

    @SerializedName("f")
    private var fValue: String = ""

    /** The review period's length in seconds, as the console and ExpiryChecker read it. */
    val position: String get() = fValue

    @Transient
    var parsedChannelKey: Long = -1L

    /**
     * The day's cap of the capped shows and the wait in seconds after the first start (read by the show caps,
     * app.ad.cleanup): no key of the config is known to hold them, so they stay unset and their readers' defaults hold.
     */
    @Transient
    var maxCount: Int? = null

    @Transient
    var cacheTtl: Long? = null

    /** The pop-up's caps (`app.flow.popup.PopupArgs`): no key of the config is known to hold them; its defaults. */
    @Transient
    var maxShows: Int = 3

    @Transient
    var maxPerDay: Int = 5

    @SerializedName("g")
    private var gValue: String = ""

    @SerializedName("k")
    private var kValue: String? = oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 142)

    @SerializedName("a4")
    private var a4Value: String? = o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 76)

    @SerializedName("a5")
    private var a5Value: String? = oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 77)

    @SerializedName("a6")
    private var a6Value: String? = o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 182)

    @SerializedName("a7")
    private var a7Value: String? = o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 252)

    @SerializedName("a8")
    private var a8Value: String? = o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 99)

    @SerializedName("a9")
    private var a9Value: String? = o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 177)

    @SerializedName("s")
    private var sValue: String? = o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 226)

    @SerializedName("t")
    private var tValue: String? = o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 196)

    @SerializedName("u")
    private var uValue: String? = o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 167)

    @SerializedName("v")
    private var vValue: String? = o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 98)

    @SerializedName("w")
    private var wValue: String? = oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 24)

    @SerializedName("x")
    private var xValue: String? = oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 234)

    @SerializedName("y")
    private var yValue: String? = o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 36)

    @SerializedName("z")
    private var zValue: String? = o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 20)

    @SerializedName("a1")
    private var a1Value: String? = o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 59)

    @SerializedName("b1")
    private var b1Value: String? = oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 95)

    @SerializedName("c1")
    private var c1Value: String = ""

    @SerializedName("d1")
    private var d1Value: String = oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 173)

    @SerializedName("e1")
    private var e1Value: String = oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 129)

    @SerializedName("f1")
    private var f1Value: String? = oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 148)

    @SerializedName("g1")
    private var g1Value: String = ""

    @SerializedName("h1")
    private var h1Value: String? = oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 11)

    @SerializedName("i1")
    private var i1Value: String? = o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 72)

    @SerializedName("j1")
    private var j1Value: String? = o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 94)

    @SerializedName("a2")
    private var a2Value: String? = oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 129)

    @SerializedName("a3")
    private var a3Value: String? = o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 4)

    @SerializedName("b2")
    private var b2Value: String? = oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 71)

    @SerializedName("c2")
    private var c2Value: String? = o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 215)

    @SerializedName("d2")
    private var d2Value: String? = oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 216)

    @SerializedName("e2")
    private var e2Value: String? = o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 163)

    @SerializedName("f2")
    private var tabSlots: List<Slot>? = null

    @SerializedName("g2")
    private var g2Value: String? = o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 108)

    /**
     * Fallback for [CachedLong]: the channel key (or a built-in default) as a number, else 60.
     */
    inner class TtlCallable : Callable<Long> {
        override fun call(): Long {
            var vStartZ = getChannelKey().let { key ->
                key?.ifEmpty { null }
            } ?: o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 12)

            val startZ = vStartZ.toLongOrNull()
            return if (startZ == null) {
                60L
            } else startZ.toLong()
        }
    }

    /**
     * A long read from [callable], falling back to [TtlCallable] when it yields null.
     */
    inner class CachedLong(callable: Callable<Long?>) : CachedValue<Long>(TtlCallable(), callable)

    @delegate:Transient
    val sNumber: Long by CachedLong(Callable {
        getSValue()?.takeIf { it.isNotEmpty() && it != oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 85) }
            ?.toLongOrNull()
    })

    @delegate:Transient
    val tNumber: Long by CachedLong(Callable {
        getTValue()?.takeIf { it.isNotEmpty() && it != o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 8) }
            ?.toLongOrNull()
    })

    @delegate:Transient
    val uNumber: Long by CachedLong(Callable {
        getUValue()?.takeIf { it.isNotEmpty() && it != o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 120) }
            ?.toLongOrNull()
    })

    @delegate:Transient
    val a2Number: Long by CachedLong(Callable {
        getA2Value()?.takeIf { it.isNotEmpty() && it != o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 11) }
            ?.toLongOrNull()
    })

    @delegate:Transient
    val emptyNumber: Long by CachedLong(EmptyLongLoader<Any>())

    @delegate:Transient
    val nullNumber: Long by CachedLong(NullLongLoader<Any>())

    @delegate:Transient
    val blankNumber: Long by CachedLong(BlankLongLoader<Any>())

    /**
     * Checks a fixed empty value, so this always yields null.
     */
    class EmptyLongLoader<V> : Callable<Long?> {
        override fun call(): Long? {
            return "".run {
                takeUnless { it.isEmpty() || it == o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(117), 69) }
            }?.let { it.toLongOrNull() }
        }
    }

    /**
     * Checks a fixed empty value, so this always yields null.
     */
    class BlankLongLoader<V> : Callable<Long?> {
        override fun call(): Long? {
            return "".run {
                takeUnless { it.isEmpty() || it == oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 227) }
            }?.let { it.toLongOrNull() }
        }
    }

    /**
     * Checks a fixed empty value, so this always yields null.
     */
    class NullLongLoader<V> : Callable<Long?> {
        override fun call(): Long? {
            return "".run {
                takeUnless { it.isEmpty() || it == oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 226) }
            }?.let { it.toLongOrNull() }
        }
    }

    @delegate:Transient
    val vCount: Int by CachedValue<Int>(IntValueCallable<Int>(DEFAULT_SHORT), Callable {
        getVValue()?.ifEmpty { null }?.let { it.toIntOrNull()?.coerceAtLeast(1) }
    })

    @delegate:Transient
    var xCount: Int by CachedValue<Int>(IntValueCallable<Int>(DEFAULT_SHORT), Callable {
        getXValue()?.ifEmpty { null }?.let { it.toIntOrNull()?.coerceAtLeast(1) }
    })

    @delegate:Transient
    var wCount: Int by CachedValue<Int>(IntValueCallable<Int>(DEFAULT_SHORT), Callable {
        getWValue()?.ifEmpty { null }?.let { it.toIntOrNull()?.coerceAtLeast(1) }
    })

    @delegate:Transient
    var b2Count: Int by CachedValue<Int>(IntValueCallable<Int>(DEFAULT_SHORT), Callable {
        getB2Value()?.ifEmpty { null }?.let { it.toIntOrNull()?.coerceAtLeast(1) }
    })

    @delegate:Transient
    val kNumber: Long by CachedValue<Long>(LongValueCallable<Long>(DEFAULT_LONG), Callable {
        getKValue()?.ifEmpty { null }?.let { it.toLongOrNull()?.coerceAtLeast(1L) }
    })

    companion object {
        private const val DEFAULT_LONG = 120L
        private const val DEFAULT_SHORT = 50
    }


}
