/*
 * Holds one indexed, labelled on/off flag. Its toString joins a decoded caption to each field
 * value in declaration order and passes the builder to BuilderStrings for the final text.
 */
package app.config.model

import app.util.builder.BuilderStrings
import app.util.text.TextDecoder
import core.text.StringDecoder

data class NamedFlag(
    var index:Int = 0,
    val label:String,
    var enabled:Boolean = false)
{
    override fun toString():String
    {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 105)).append(index)
            .append(TextDecoder.decode(byteArrayOf(), 178)).append(label)
            .append(TextDecoder.decode(byteArrayOf(), 199)).append(enabled)
        return BuilderStrings.buildWithSuffix(byteArrayOf(-108), 189, builder)
    }
}
