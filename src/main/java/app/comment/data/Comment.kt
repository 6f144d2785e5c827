/*
 * Gson-mapped comment record whose short JSON keys fill its fields; the transient tags and time
 * are left alone by Gson and are filled only by parseDerivedFields. That method must run after
 * deserialization and before tags or time are read.
 */
package app.comment.data

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date

open class Comment {
    @SerializedName("i")
    private val commentId: String? = ""

    @SerializedName("c")
    var content: String? = ""

    @SerializedName("f")
    var floor: String = ""

    @SerializedName("p")
    private val parentId: String = ""

    @SerializedName("display")
    val displayName = ""

    @SerializedName("t")
    var datetime = ""

    @SerializedName("u")
    val userId = ""

    @SerializedName("cmt_num")
    private val replyCount = ""

    /** 中间处理数据 */
    @Transient
    var tags: List<String>? = null

    @Transient
    var time = ""

    /**
     * Fills tags from commentId and time from parentId, leaving either one as it was when its
     * source does not qualify.
     */
    fun parseDerivedFields() {
        // A null or empty commentId skips splitting, so tags keeps its previous value, null by
        // default.
        if (!commentId.isNullOrEmpty()) {
            val split = commentId.split(*charArrayOf())
            if (split.isNotEmpty()) {
                tags = split
            }
        }
        // parentId is read as whole seconds and multiplied by 1000 for Date's milliseconds; for
        // example "60" becomes 60000 ms. A blank or non-numeric value leaves time unchanged.
        parentId.toLongOrNull()?.let {
            time = SimpleDateFormat(o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 174)).format(Date(it * 1000L))
        }
    }

    companion object {
        /**
         * These calls run once, when the class is loaded, and their results are discarded.
         */
        init {
            o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 253)
            oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 43)
            oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 149)
            oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 93)
        }
    }
}
