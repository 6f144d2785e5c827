/*
 * Holds a scratch limit and an enabled flag as a Timestamped config. Its refresh reloads the limit
 * from the GGL reward rule, while equality and hashing use only these two fields.
 */
package app.scratch.config

import app.cache.json.Timestamped
import app.codec.builder.BuilderStringDecoder
import app.config.GoldBalanceManager
import com.mc.cpyr.running.common.bank.GoldType
import support.text.StringDecoder

class ScratchConfig(
    scratchLimit: Int = 30,
    enabled: Boolean = false,
) : Timestamped() {
    /**
     * 刮卡次数上限
     */
    var scratchLimit: Int = scratchLimit

    var enabled: Boolean = enabled


    /**
     * super.refresh runs before the limit is reloaded. The enabled flag is left unchanged.
     */
    override fun refresh() {
        super.refresh()
        // The GGL rule's statusCode becomes the limit. With no rule, or a null statusCode, the
        // default 30 is used.
        scratchLimit = GoldBalanceManager.getRewardRule(GoldType.GGL)?.statusCode ?: 30

    }

    /**
     * Compares only scratchLimit and enabled, so no Timestamped state takes part.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScratchConfig) return false

        if (scratchLimit != other.scratchLimit) return false
        if (enabled != other.enabled) return false

        return true
    }

    override fun hashCode(): Int {
        var result = scratchLimit
        // Agrees with equals. For example, a limit of 30 with enabled true gives 31 * 30 + 1 =
        // 931.
        result = 31 * result + if (enabled) 1 else 0
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 91)).append(scratchLimit)
            .append(StringDecoder.decode(byteArrayOf(), 147))
            .append(enabled)
        return BuilderStringDecoder.decode(byteArrayOf(-79), 152, builder)
    }


}
