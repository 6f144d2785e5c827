package app.ads.sdk.payload

import app.base.text.codec.strings.StringDecoder
import com.google.gson.annotations.SerializedName
import protect.strings.StringCipher

class ChannelParams {
    @field:SerializedName("tool")
    private var tool: String? = null

    @field:SerializedName("n1")
    private var n1: String? = null

    @field:SerializedName("o1")
    private var o1: String? = null

    @field:SerializedName("phone")
    private var phone: String? = null

    @field:SerializedName("ggl")
    private var ggl: String? = null

    @field:SerializedName("ccy")
    private var ccy: String? = null

    @field:SerializedName("wd")
    private var wd: String? = null

    @field:SerializedName("lottery")
    private var lottery: String? = null

    @field:SerializedName("yx")
    private var yx: String? = null

    @field:SerializedName("p1")
    private var p1: String? = null

    @field:SerializedName("csy")
    private var csy: String? = null

    @field:SerializedName("r_enable")
    private var rEnable: String? = null

    @field:SerializedName("r_enable2")
    private var rEnable2: String? = null

    @field:SerializedName("r_report")
    private var rReport: String? = null

    @field:SerializedName("c_enable")
    private var cEnable: String? = null

    /**
     * rEnable 未设置或等于预设值时返回 true
     */
    fun isLottery(): Boolean = rEnable==null || rEnable == StringCipher.decrypt(byteArrayOf(), 142)

    /**
     * ggl 是否等于预设值
     */
    fun isGgl(): Boolean = ggl == StringDecoder.decode(byteArrayOf(), 137)

    /**
     * rEnable2 未设置或等于预设值时返回 true
     */
    fun isREnable2(): Boolean = rEnable2==null || rEnable2 == StringCipher.decrypt(byteArrayOf(), 146)

    /**
     * p1 是否等于预设值
     */
    fun isP1(): Boolean = p1 == StringDecoder.decode(byteArrayOf(), 208)

    fun getN1(): String? = n1

    /**
     * ccy 是否等于预设值
     */
    fun isCcy(): Boolean = ccy == StringCipher.decrypt(byteArrayOf(), 15)

    fun getTool(): String? = tool

    fun getYx(): String? = yx

    /**
     * lottery 是否等于预设值
     */
    fun isLotteryEnabled(): Boolean = lottery == StringCipher.decrypt(byteArrayOf(), 255)

    /**
     * rReport 非空且等于预设值时返回 true
     */
    fun hasRReport(): Boolean = rReport?.takeIf { it.isNotEmpty() } == StringDecoder.decode(byteArrayOf(), 249)

    /**
     * 渠道参数基本信息的字符串表示
     */
    override fun toString(): String = StringDecoder.decode(byteArrayOf(), 15) + tool +
            StringDecoder.decode(byteArrayOf(), 161) + n1 +
            StringDecoder.decode(byteArrayOf(), 230) + o1 +
            StringCipher.decrypt(byteArrayOf(), 94) + phone +
            StringCipher.decrypt(byteArrayOf(), 153) + lottery +
            StringCipher.decrypt(byteArrayOf(), 243) + ggl +
            StringDecoder.decode(byteArrayOf(), 191) + ccy +
            StringCipher.decrypt(byteArrayOf(), 91) + yx +
            StringCipher.decrypt(byteArrayOf(), 92) + p1 +
            StringCipher.decrypt(byteArrayOf(), 223) + csy

    /**
     * 实现equals方法，用于比较两个ChannelParams对象是否相等
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChannelParams) return false

        return tool == other.tool &&
                n1 == other.n1 &&
                o1 == other.o1 &&
                phone == other.phone &&
                ggl == other.ggl &&
                ccy == other.ccy &&
                wd == other.wd &&
                lottery == other.lottery &&
                yx == other.yx &&
                p1 == other.p1 &&
                csy == other.csy &&
                rEnable == other.rEnable && rEnable2==other.rEnable2&&
                rReport == other.rReport &&
                cEnable ==other.cEnable
    }

    /**
     * 实现hashCode方法，用于计算ChannelParams对象的哈希值
     */
    override fun hashCode(): Int {
        var result = tool?.hashCode() ?: 0
        result = 31 * result + (n1?.hashCode() ?: 0)
        result = 31 * result + (o1?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (ggl?.hashCode() ?: 0)
        result = 31 * result + (ccy?.hashCode() ?: 0)
        result = 31 * result + (wd?.hashCode() ?: 0)
        result = 31 * result + (lottery?.hashCode() ?: 0)
        result = 31 * result + (yx?.hashCode() ?: 0)
        result = 31 * result + (p1?.hashCode() ?: 0)
        result = 31 * result + (csy?.hashCode() ?: 0)
        result = 31 * result + (rEnable?.hashCode() ?: 0)
        result = 31 * result + (rEnable2?.hashCode() ?: 0)
        result = 31 * result + (rReport?.hashCode() ?: 0)
        result = 31 * result + (cEnable?.hashCode() ?: 0)
        return result
    }
}
