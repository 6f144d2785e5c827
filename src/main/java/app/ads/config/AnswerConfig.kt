/*
 * Holds answer settings that Gson fills from JSON string fields and exposes them as numbers
 * through the ResponseInfo getters. Each getter parses its string with toIntOrNull and falls back
 * to a fixed default when the field is missing or not a whole number, so a bad value never raises
 * a parse error. equals and hashCode compare the raw strings, not the parsed numbers.
 */
package app.ads.config

import app.config.ResponseInfo
import com.google.gson.annotations.SerializedName
import com.protect.builder.codec.core.BuilderDecoder
import com.protect.text.codec.core.TextDecoder
import guard.text.StringDecoder

class AnswerConfig : ConfigBase(), ResponseInfo {
    override fun getTimestamp(): Long {
        // Always 0; no field feeds it.
        return 0
    }
    @SerializedName("answer_max")
    private var answerMax: String? = null

    @SerializedName("answer_min")
    private var answerMin: String? = null

    @SerializedName("answer_limit")
    private var answerLimit: String? = null

    @SerializedName("answer_extra_max")
    private var answerExtraMax: String? = null

    @SerializedName("answer_extra_min")
    private var answerExtraMin: String? = null

    override fun getStatusCode(): Int {
        // A missing or non-numeric limit gives 30, e.g. "abc" gives 30 and "45" gives 45.
        return answerLimit?.toIntOrNull() ?: 30
    }

    override fun getRetryCount(): Int {
        val max = answerMax?.toIntOrNull() ?: 30
        val min = answerMin?.toIntOrNull() ?: 20
        // Inclusive random pick: with max "40" and min missing this draws from 20..40, and if min
        // exceeds max the range is empty and random() throws.
        return (min..max).random()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnswerConfig) return false

        if (answerMax != other.answerMax) return false
        if (answerMin != other.answerMin) return false
        if (answerLimit != other.answerLimit) return false
        if (answerExtraMax != other.answerExtraMax) return false
        if (answerExtraMin != other.answerExtraMin) return false

        return true
    }

    override fun hashCode(): Int {
        var result = answerMax?.hashCode() ?: 0
        result = 31 * result + (answerMin?.hashCode() ?: 0)
        result = 31 * result + (answerLimit?.hashCode() ?: 0)
        result = 31 * result + (answerExtraMax?.hashCode() ?: 0)
        result = 31 * result + (answerExtraMin?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Each field follows a decoded label, and BuilderDecoder produces the returned text from
        // the builder.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 46)).append(answerMax)
            .append(StringDecoder.decode(byteArrayOf(), 242)).append(answerMin)
            .append(TextDecoder.decode(byteArrayOf(), 80)).append(answerLimit)
            .append(TextDecoder.decode(byteArrayOf(), 98))
            .append(answerExtraMax)
            .append(TextDecoder.decode(byteArrayOf(), 104))
            .append(answerExtraMin)
        return BuilderDecoder.finish(byteArrayOf(), 16, builder)
    }
}
