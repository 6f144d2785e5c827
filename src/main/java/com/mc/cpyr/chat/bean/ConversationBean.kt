/*
 * Holds one chat conversation row: ids and display fields, plus observable unread count, last
 * message and two red-dot flags that data-binding layouts can watch. It is Serializable, and
 * lastMessage is marked @Transient so its SpannableString is skipped by Java serialization.
 * Equality and hashing are written by hand over the constructor fields only, and toString joins a
 * label and value per field through the string helper classes.
 */
package com.mc.cpyr.chat.bean

import android.text.SpannableString
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.strings.builder.text.BuilderDecoder
import app.strings.codec.bytes.StringCipher
import cn.dwkandroidrwd.hypctsoptic.R
import java.io.Serializable
import shared.strings.StringDecoder

data class ConversationBean(
    var pid: String = "",
    var sessionId: String? = "",
    var sessionName: String? = "",
    var head: String? = "",
    var unReadCount: ObservableField<String> = ObservableField(""),//未读消息
    @Transient
    var lastMessage: ObservableField<SpannableString> = ObservableField(SpannableString.valueOf("")),//最后一条消息内容
    var defErrorID: Int = R.drawable.svk
) : Serializable {

    /**
     * Declared in the body rather than the constructor, so these flags are left out of equals,
     * hashCode, toString, copy and the componentN functions.
     */
    var showCommonRedStatus = ObservableBoolean(false)
    var showSystemRedStatus = ObservableBoolean(false)

    /**
     * 判断是否为系统消息id
     */
    fun isSystemMsg(): Boolean {
        // A null sessionId matches only if the decoded value is also null.
        return (sessionId == StringDecoder.decode(
            byteArrayOf(), 18
        ))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConversationBean) return false

        // The ObservableField wrappers are compared as objects with their own equals, not through
        // the values that get() would return.
        return pid == other.pid &&
                sessionId == other.sessionId &&
                sessionName == other.sessionName &&
                head == other.head &&
                unReadCount == other.unReadCount &&
                lastMessage == other.lastMessage &&
                defErrorID == other.defErrorID
    }

    override fun hashCode(): Int {
        // Same fields as equals, combined with the usual 31 multiplier and 0 for nulls, so beans
        // that are equal always hash equal.
        var result = pid.hashCode()
        result = 31 * result + (sessionId?.hashCode() ?: 0)
        result = 31 * result + (sessionName?.hashCode() ?: 0)
        result = 31 * result + (head?.hashCode() ?: 0)
        result = 31 * result + unReadCount.hashCode()
        result = 31 * result + lastMessage.hashCode()
        result = 31 * result + defErrorID
        return result
    }

    override fun toString(): String {
        // Each decoded label is followed by the matching field, in the same order as the
        // constructor parameters.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 78)).append(pid)
            .append(StringDecoder.decode(byteArrayOf(), 231)).append(sessionId)
            .append(StringCipher.decode(byteArrayOf(), 193)).append(sessionName)
            .append(StringCipher.decode(byteArrayOf(), 7)).append(head)
            .append(StringCipher.decode(byteArrayOf(), 168)).append(unReadCount)
            .append(StringCipher.decode(byteArrayOf(), 199)).append(lastMessage)
            .append(StringCipher.decode(byteArrayOf(), 94)).append(defErrorID)
        // The returned string is whatever BuilderDecoder produces from the filled builder, not the
        // builder's own text.
        return BuilderDecoder.appendAndBuild(byteArrayOf(18), 59, builder)
    }
}
