/*
 * Holds a mutable count and total plus a creation time in milliseconds, and all three can be
 * changed after construction.
 */
package app.config.model

import app.util.builder.BuilderStrings
import app.util.text.TextDecoder
import core.text.StringDecoder

data class TimedCounter(
    var count:Int = 0,
    var total:Int = 0,
    var createdAt:Long = System.currentTimeMillis())
{
    override fun toString():String
    {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 230)).append(count)
            .append(StringDecoder.decode(byteArrayOf(), 141)).append(total)
            .append(TextDecoder.decode(byteArrayOf(), 89)).append(createdAt)
        return BuilderStrings.buildWithClosing(byteArrayOf(), 121, builder)
    }
}
