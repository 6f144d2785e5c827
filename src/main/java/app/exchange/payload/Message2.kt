/*
 * Holds one message record that Gson serializes under the keys given in the SerializedName
 * annotations. The constructor defaults make every argument optional: msgTime falls back to the
 * current wall-clock time in milliseconds, isRead to MsgReadState.DEFAULT, and minMsgTime and
 * maxMsgTime to 2 and 3. equals and hashCode both cover all eleven properties, including the four
 * mutable ones. Changing isRead, notifyState, minMsgTime or maxMsgTime therefore changes an
 * instance's equality and hash, so those fields must not be changed while the instance sits in a
 * HashSet or is used as a HashMap key.
 */
package app.exchange.payload

import app.util.format.builder.StringFormatter
import app.util.text.cipher.core.StringCipher
import com.mc.cpyr.rgp.model.data.MsgReadState
import strings.codec.StringDecoder

/**
 * This is a plain class, not a data class, so copy and component functions are not generated. The
 * equality, hashing and text form come only from the overrides below.
 */
class Message2(
    mid: Int = 0,
    head: String = "",
    message: String = "",
    name: String = "",
    type: String = "",
    sessionId: String = "",
    isRead: Int = MsgReadState.DEFAULT.state,
    msgTime: Long = System.currentTimeMillis(),
    notifyState: Int = 0,
    minMsgTime: Int = 2,
    maxMsgTime: Int = 3,
) {
    @com.google.gson.annotations.SerializedName("mid")
    val mid: Int = mid

    @com.google.gson.annotations.SerializedName("head")
    val head: String = head

    @com.google.gson.annotations.SerializedName("message")
    val message: String = message

    @com.google.gson.annotations.SerializedName("name")
    val name: String = name

    @com.google.gson.annotations.SerializedName("type")
    val type: String = type

    @com.google.gson.annotations.SerializedName("sessionId")
    val sessionId: String = sessionId

    @com.google.gson.annotations.SerializedName("isRead")
    var isRead: Int = isRead

    @com.google.gson.annotations.SerializedName("msgTime")
    val msgTime: Long = msgTime

    @com.google.gson.annotations.SerializedName("notifyState")
    var notifyState: Int = notifyState

    @com.google.gson.annotations.SerializedName("minMsgTime")
    var minMsgTime: Int = minMsgTime

    @com.google.gson.annotations.SerializedName("maxMsgTime")
    var maxMsgTime: Int = maxMsgTime

    /**
     * Checks identity first, then type, then each property in declaration order, and returns at
     * the first mismatch. A null argument fails the type check and yields false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is Message2)
            return false
        if (mid != other.mid)
            return false
        if (head != other.head)
            return false
        if (message != other.message)
            return false
        if (name != other.name)
            return false
        if (type != other.type)
            return false
        if (sessionId != other.sessionId)
            return false
        if (isRead != other.isRead)
            return false
        if (msgTime != other.msgTime)
            return false
        if (notifyState != other.notifyState)
            return false
        if (minMsgTime != other.minMsgTime)
            return false
        return maxMsgTime == other.maxMsgTime
    }

    /**
     * Folds the same properties that equals compares using the multiply-by-31 scheme, so equal
     * messages always hash alike. Int fields are added directly and msgTime through its Long hash.
     * For example, mid 5 followed by an empty head (hash 0) gives 31*5+0 = 155. Int overflow wraps
     * silently, which is harmless for a hash.
     */
    override fun hashCode(): Int {
        var result = mid
        result = 31 * result + head.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + sessionId.hashCode()
        result = 31 * result + isRead
        result = 31 * result + msgTime.hashCode()
        result = 31 * result + notifyState
        result = 31 * result + minMsgTime
        result = 31 * result + maxMsgTime
        return result
    }

    /**
     * Appends a decoded label before each property value, in declaration order, then hands the
     * builder to StringFormatter.decodeAndBuild, which produces the returned text.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 47)).append(mid)
            .append(StringCipher.decode(byteArrayOf(), 108)).append(head)
            .append(StringCipher.decode(byteArrayOf(), 197)).append(message)
            .append(StringDecoder.decode(byteArrayOf(), 43)).append(name)
            .append(StringDecoder.decode(byteArrayOf(), 230)).append(type)
            .append(StringDecoder.decode(byteArrayOf(), 40)).append(sessionId)
            .append(StringDecoder.decode(byteArrayOf(), 37)).append(isRead)
            .append(StringCipher.decode(byteArrayOf(), 161)).append(msgTime)
            .append(StringDecoder.decode(byteArrayOf(), 246)).append(notifyState)
            .append(StringCipher.decode(byteArrayOf(), 139)).append(minMsgTime)
            .append(StringCipher.decode(byteArrayOf(), 69)).append(maxMsgTime)
        return StringFormatter.decodeAndBuild(byteArrayOf(80), 121, builder);
    }

}
