/*
 * Pairs one StatRecord with one TimedCounter. Its toString nests the toString output of both
 * objects between decoded captions.
 */
package app.config.model

import app.util.builder.BuilderStrings
import app.util.text.TextDecoder
import core.text.StringDecoder

data class RecordPair(val stat:StatRecord,val counter:TimedCounter)
{
    override fun toString():String
    {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 7)).append(stat)
            .append(StringDecoder.decode(byteArrayOf(), 13)).append(counter)
        return BuilderStrings.buildWithClosing(byteArrayOf(), 94, builder)
    }
}
