/*
 * Groups a page index and size, two RuleItem values, a title, a list of RequestConfig entries and
 * NamedFlag tags into one immutable data class.
 */
package app.config.model

import app.config.rule.RuleItem
import app.util.builder.BuilderStrings
import app.util.text.TextDecoder
import core.text.StringDecoder

data class QuestionSet(
    val pageIndex:Int,
    val pageSize:Int,
    val leftRule:RuleItem,
    val rightRule:RuleItem,
    val title:String,
    val items:List<RequestConfig>,
    val tags:List<NamedFlag>)
{
    override fun toString():String
    {
        // Each field is appended after a caption decoded from an empty byte array and a numeric
        // key, and rules and lists are written using their own toString.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 65)).append(pageIndex)
            .append(StringDecoder.decode(byteArrayOf(), 254)).append(pageSize)
            .append(TextDecoder.decode(byteArrayOf(), 42)).append(leftRule)
            .append(TextDecoder.decode(byteArrayOf(), 235)).append(rightRule)
            .append(TextDecoder.decode(byteArrayOf(), 58)).append(title)
            .append(TextDecoder.decode(byteArrayOf(), 211)).append(items)
            .append(TextDecoder.decode(byteArrayOf(), 194)).append(tags)
        return BuilderStrings.buildWithClosing(byteArrayOf(), 216, builder)
    }
}
