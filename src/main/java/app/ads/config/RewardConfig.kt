/*
 * Holds reward counters and date strings read from JSON, with each property bound to a fixed key
 * by Gson's SerializedName, so renaming a Kotlin property does not change the key it reads. Nearly
 * every property can be read and written from outside. The exceptions are loginDate, which is
 * private, and dailyReward and loginDay, whose setters are private, so only Gson's reflective
 * field access or this class can fill those three. Equality, hashing and the text form all walk
 * the same 28 fields, so a field added here must be added to all three methods to keep them
 * consistent.
 */
package app.ads.config

import com.google.gson.annotations.SerializedName
import app.text.builder.codec.BuilderCodec
import app.text.crypt.codec.TextCodec
import shared.text.ByteStrings

/**
 * Every property defaults to null, so a key absent from the JSON stays null rather than zero or
 * empty. All three overrides below treat null as an ordinary value.
 */
class RewardConfig {
    @SerializedName("luckyStar")
    var luckyStar: Int? = null

    /**
     * Private with no accessor, so outside code never reads this date directly; it still takes
     * part in toString, equals and hashCode.
     */
    @SerializedName("loginDate")
    private var loginDate: String? = null

    @SerializedName("video")
    var video: Int? = null

    @SerializedName("chat")
    var chat: Int? = null

    @SerializedName("dailyReward")
    var dailyReward: String? = null
        /**
         * Outside code can read this value, but only deserialization or this class can assign it.
         */
        private set

    @SerializedName("isNew")
    var isNew: String? = null

    @SerializedName("step1")
    var step1: Int? = null

    @SerializedName("step2")
    var step2: Int? = null

    @SerializedName("step3")
    var step3: Int? = null

    @SerializedName("amountDay")
    var amountDay: String? = null

    @SerializedName("loginDaily")
    var loginDaily: Int? = null

    @SerializedName("openPack")
    var openPack: Int? = null

    @SerializedName("bubble")
    var bubble: Int? = null

    @SerializedName("answer")
    var answer: Int? = null

    @SerializedName("videoDaily")
    var videoDaily: String? = null

    @SerializedName("news")
    var news: Int? = null

    @SerializedName("extraBag")
    var extraBag: Int? = null

    @SerializedName("turntable")
    var turntable: Int? = null

    @SerializedName("turntableExtra")
    var turntableExtra: Int? = null

    @SerializedName("evtaTra")
    var evtaTra: Int? = null

    @SerializedName("goldenEgg")
    var goldenEgg: Int? = null

    @SerializedName("bonus")
    var bonus: Int? = null

    @SerializedName("loginDay")
    var loginDay: Int? = null
        /**
         * Same restriction as dailyReward: readable everywhere, assigned only through
         * deserialization or inside this class.
         */
        private set

    @SerializedName("watch")
    var watch: Int? = null

    @SerializedName("amount")
    var amount: String? = null

    @SerializedName("wallpaper")
    var wallpaper: Int? = null

    @SerializedName("ggl")
    var ggl: Int? = null

    @SerializedName("daily")
    var daily: Int? = null

    /**
     * Builds the text one field at a time, in the same field order as equals. Each value is
     * preceded by a piece of text from TextCodec.decode or ByteStrings.decode, and StringBuilder
     * appends a null field as the text "null".
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextCodec.decode(byteArrayOf(), 13)).append(loginDate)
            .append(ByteStrings.decode(byteArrayOf(), 6))
            .append(loginDay)
            .append(ByteStrings.decode(byteArrayOf(), 60))
            .append(amount)
            .append(ByteStrings.decode(byteArrayOf(), 35)).append(isNew)
            .append(ByteStrings.decode(byteArrayOf(), 241)).append(amountDay)
            .append(TextCodec.decode(byteArrayOf(), 143)).append(bonus)
            .append(TextCodec.decode(byteArrayOf(), 223)).append(bubble)
            .append(ByteStrings.decode(byteArrayOf(), 135)).append(evtaTra)
            .append(TextCodec.decode(byteArrayOf(), 99)).append(turntable)
            .append(ByteStrings.decode(byteArrayOf(), 61)).append(turntableExtra)
            .append(ByteStrings.decode(byteArrayOf(), 224))
            .append(ggl)
            .append(TextCodec.decode(byteArrayOf(), 49)).append(answer)
            .append(TextCodec.decode(byteArrayOf(), 162)).append(wallpaper)
            .append(ByteStrings.decode(byteArrayOf(), 130)).append(extraBag)
            .append(TextCodec.decode(byteArrayOf(), 136)).append(openPack)
            .append(TextCodec.decode(byteArrayOf(), 118)).append(luckyStar)
            .append(TextCodec.decode(byteArrayOf(), 241)).append(loginDaily)
            .append(TextCodec.decode(byteArrayOf(), 218)).append(news)
            .append(TextCodec.decode(byteArrayOf(), 252)).append(video)
            .append(TextCodec.decode(byteArrayOf(), 103)).append(daily)
            .append(TextCodec.decode(byteArrayOf(), 97)).append(goldenEgg)
            .append(ByteStrings.decode(byteArrayOf(), 48)).append(chat)
            .append(TextCodec.decode(byteArrayOf(), 78)).append(watch)
            .append(TextCodec.decode(byteArrayOf(), 58)).append(videoDaily)
            .append(TextCodec.decode(byteArrayOf(), 59)).append(dailyReward)
            .append(TextCodec.decode(byteArrayOf(), 213)).append(step1)
            .append(TextCodec.decode(byteArrayOf(), 152)).append(step2)
            .append(TextCodec.decode(byteArrayOf(), 169)).append(step3)
        // The assembled builder goes through BuilderCodec.finish, and its result, not
        // builder.toString(), is what callers receive.
        return BuilderCodec.finish(byteArrayOf(), 17, builder)
    }

    override fun equals(other: Any?): Boolean {
        // The same instance skips all 28 field comparisons.
        if (this === other) return true
        // Rejects null and any other type. Kotlin classes are final by default, so no subclass
        // instance can reach the comparisons below.
        if (other !is RewardConfig) return false

        // Each != on a nullable property compares by value, and two nulls count as equal. Two
        // instances parsed from JSON missing the same keys are therefore equal if every other
        // field matches.
        if (loginDate != other.loginDate) return false
        if (loginDay != other.loginDay) return false
        if (amount != other.amount) return false
        if (isNew != other.isNew) return false
        if (amountDay != other.amountDay) return false
        if (bonus != other.bonus) return false
        if (bubble != other.bubble) return false
        if (evtaTra != other.evtaTra) return false
        if (turntable != other.turntable) return false
        if (turntableExtra != other.turntableExtra) return false
        if (ggl != other.ggl) return false
        if (answer != other.answer) return false
        if (wallpaper != other.wallpaper) return false
        if (extraBag != other.extraBag) return false
        if (openPack != other.openPack) return false
        if (luckyStar != other.luckyStar) return false
        if (loginDaily != other.loginDaily) return false
        if (news != other.news) return false
        if (video != other.video) return false
        if (daily != other.daily) return false
        if (goldenEgg != other.goldenEgg) return false
        if (chat != other.chat) return false
        if (watch != other.watch) return false
        if (videoDaily != other.videoDaily) return false
        if (dailyReward != other.dailyReward) return false
        if (step1 != other.step1) return false
        if (step2 != other.step2) return false
        if (step3 != other.step3) return false

        // Reached only when all 28 fields matched.
        return true
    }

    /**
     * Folds the same 28 fields as equals, in the same order, into a 31-based polynomial, so equal
     * objects always give equal hashes. A null field contributes 0.
     */
    override fun hashCode(): Int {
        // Starting value; if every field is null, the method returns 0.
        var result = loginDate?.hashCode() ?: 0
        result = 31 * result + (loginDay?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (isNew?.hashCode() ?: 0)
        result = 31 * result + (amountDay?.hashCode() ?: 0)
        result = 31 * result + (bonus?.hashCode() ?: 0)
        result = 31 * result + (bubble?.hashCode() ?: 0)
        result = 31 * result + (evtaTra?.hashCode() ?: 0)
        result = 31 * result + (turntable?.hashCode() ?: 0)
        result = 31 * result + (turntableExtra?.hashCode() ?: 0)
        result = 31 * result + (ggl?.hashCode() ?: 0)
        result = 31 * result + (answer?.hashCode() ?: 0)
        result = 31 * result + (wallpaper?.hashCode() ?: 0)
        result = 31 * result + (extraBag?.hashCode() ?: 0)
        result = 31 * result + (openPack?.hashCode() ?: 0)
        result = 31 * result + (luckyStar?.hashCode() ?: 0)
        result = 31 * result + (loginDaily?.hashCode() ?: 0)
        result = 31 * result + (news?.hashCode() ?: 0)
        result = 31 * result + (video?.hashCode() ?: 0)
        result = 31 * result + (daily?.hashCode() ?: 0)
        result = 31 * result + (goldenEgg?.hashCode() ?: 0)
        result = 31 * result + (chat?.hashCode() ?: 0)
        result = 31 * result + (watch?.hashCode() ?: 0)
        result = 31 * result + (videoDaily?.hashCode() ?: 0)
        result = 31 * result + (dailyReward?.hashCode() ?: 0)
        result = 31 * result + (step1?.hashCode() ?: 0)
        result = 31 * result + (step2?.hashCode() ?: 0)
        // Int arithmetic wraps silently on overflow, which is harmless for a hash. For example, if
        // only step2 is 1 and step3 is 2, step2 gives 31 * 0 + 1 = 1 and step3 gives 31 * 1 + 2 =
        // 33, since an Int hashes to its own value.
        result = 31 * result + (step3?.hashCode() ?: 0)
        return result
    }

}
