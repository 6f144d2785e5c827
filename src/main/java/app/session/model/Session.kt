/*
 * Holds mutable, mostly nullable fields describing one session item, with Parcelable support whose
 * write and read sides each handle a single int marker. toString joins type, summary, title, url,
 * name, tags and id between fixed label strings.
 */
package app.session.model

import android.os.Parcel
import android.os.Parcelable
import app.ad.functional.ConsumerAction
import app.support.encoding.bytes.decoder.ByteStringDecoder
import encoding.strings.StringDecoder

/**
 * Session data. Only a marker is written to a parcel, so a restored session holds default values.
 */
class Session : Parcelable {
    var id: String? = null
    var kind: String = StringDecoder.decode(byteArrayOf(), 29)
    var name: String? = null

    var title: String? = null
    var summary: String? = null

    var isVisible: Boolean = false
    var isLocked: Boolean = false

    var author: String? = null
    var category: String? = null
    var source: String? = null
    var url: String? = null
    var tags: List<String>? = null
    var type: Int = 0

    // Not written to a parcel
    @Transient var cache: ConsumerAction<ViewBundle>? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing exactly one int keeps the layout matched to createFromParcel, which consumes
        // exactly one value.
        dest.writeInt(1)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String {
        // Null fields print as the text null through string concatenation, and tags prints via
        // List.toString.
        return ByteStringDecoder.decode(byteArrayOf(), 220) + type + ByteStringDecoder.decode(byteArrayOf(), 33) +
                summary + StringDecoder.decode(byteArrayOf(), 85) + title + ByteStringDecoder.decode(byteArrayOf(), 56) +
                url + StringDecoder.decode(byteArrayOf(), 39) + name + StringDecoder.decode(byteArrayOf(), 134) + tags + ByteStringDecoder.decode(byteArrayOf(), 217) +
                id + ")"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Session> {
            override fun createFromParcel(source: Parcel): Session {
                // The marker is read only to advance the parcel position; its value is neither
                // checked nor used.
                source.readInt()
                return Session()
            }

            override fun newArray(size: Int): Array<Session?> {
                // Every slot of the returned array starts as null.
                return arrayOfNulls(size)
            }
        }
    }
}
