/*
 * Records a creation timestamp, a capacity and three mutable tallies, with the defaults computed
 * when each instance is built.
 */
package app.config.model

import app.config.GoldBalanceManager
import app.util.builder.BuilderStrings
import app.util.text.TextDecoder
import com.mc.cpyr.running.common.bank.GoldType
import core.text.StringDecoder
import java.util.Date

data class StatRecord(
    val timestamp:Long = Date().time,
    val capacity:Int = GoldBalanceManager.getRewardRule(GoldType.ANSWER)?.getStatusCode() ?: 30,
    var hits:Int = 0,
    var misses:Int = 0,
    var errors:Int = 0)
{
    override fun toString():String
    {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 152)).append(timestamp)
            .append(TextDecoder.decode(byteArrayOf(), 152)).append(capacity)
            .append(StringDecoder.decode(byteArrayOf(), 58)).append(hits)
            .append(StringDecoder.decode(byteArrayOf(), 35)).append(misses)
            .append(TextDecoder.decode(byteArrayOf(), 162)).append(errors)
        return BuilderStrings.buildWithSuffix(byteArrayOf(96), 73, builder)
    }
}
