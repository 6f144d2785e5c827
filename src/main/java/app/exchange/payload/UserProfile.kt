/*
 * Gson model of a user profile whose fields arrive from JSON; callers read them through getters
 * while most setters stay private. hasCredentials and isLoggedIn both require a non-empty user id
 * and API token, and equals and hashCode cover all eight serialized fields, private ones included.
 */
package app.exchange.payload

import app.util.ByteStringDecoder
import app.util.StringDecoder
import app.util.StringFormatter
import com.google.gson.annotations.SerializedName

class UserProfile {
    /**
     * Gson fills fields by reflection despite the private setters; since a no-argument constructor
     * exists, these defaults remain when a key is missing.
     */
    @SerializedName("redTicket")
    var redTicket = 0
        private set

    @SerializedName("apiToken")
    var apiToken = ""
        private set

    @SerializedName("isNew")
    private var isNew = ""

    @SerializedName("userid")
    var userId = ""
        private set

    /**
     * Only nullable field, and publicly settable.
     */
    @SerializedName("openid")
    var openId: String? = ""

    @SerializedName("nickName")
    var nickName = ""

    @SerializedName("head")
    var avatar = ""

    @SerializedName("userType")
    private var userType = byteArrayOf().let { bytes -> StringDecoder.decode(bytes, 82) }

    /**
     * True only when the raw flag equals the decoded comparison string.
     */
    fun isNew() = isNew == StringDecoder.decode(byteArrayOf(), 67)
    /**
     * Example: userId "42" with an empty apiToken gives false.
     */
    fun hasCredentials() = userId.isNotEmpty() && apiToken.isNotEmpty()
    fun isLoggedIn() = hasCredentials()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserProfile) return false

        if (redTicket != other.redTicket) return false
        if (apiToken != other.apiToken) return false
        if (isNew != other.isNew) return false
        if (userId != other.userId) return false
        if (openId != other.openId) return false
        if (nickName != other.nickName) return false
        if (avatar != other.avatar) return false
        if (userType != other.userType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = redTicket
        result = 31 * result + apiToken.hashCode()
        result = 31 * result + isNew.hashCode()
        result = 31 * result + userId.hashCode()
        // A null openId hashes to 0 through Kotlin's nullable hashCode, matching equals treating
        // two nulls as equal.
        result = 31 * result + openId.hashCode()
        result = 31 * result + nickName.hashCode()
        result = 31 * result + avatar.hashCode()
        result = 31 * result + userType.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 185)).append(redTicket)
            .append(ByteStringDecoder.decode(byteArrayOf(), 233)).append(apiToken)
            .append(StringDecoder.decode(byteArrayOf(), 4)).append(isNew)
            .append(StringDecoder.decode(byteArrayOf(), 235)).append(userId)
            .append(ByteStringDecoder.decode(byteArrayOf(), 136)).append(openId)
            .append(StringDecoder.decode(byteArrayOf(), 10)).append(nickName)
            .append(ByteStringDecoder.decode(byteArrayOf(), 123)).append(avatar)
            .append(ByteStringDecoder.decode(byteArrayOf(), 96)).append(userType)
        // The assembled field labels and values are handed to StringFormatter, whose result is
        // returned.
        return StringFormatter.format(byteArrayOf(-60), 237, builder)
    }

}
