/*
 * Carries metadata about one file as a Parcelable data class, so it can be written to an Android
 * Parcel and rebuilt from it. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order with matching calls: nullable Longs use writeValue and readValue, size uses
 * writeLong and readLong, and strings use writeString and readString. Adding or reordering a field
 * means changing both sides together.
 */
package app.search.parcel

import android.os.Parcel
import android.os.Parcelable
import app.util.codec.bytes.ByteStringDecoder
import app.util.text.FlagDecoder
import core.strings.StringDecoder

data class FileRecord(
    val recordId: Long?,
    val name: String?,
    val label: String?,
    val modifiedAt: Long?,
    val owner: String?,
    val size: Long,
    val mimeType: String?,
    val path: String?,
    val checksum: String?,
    val thumbnailUrl: String?
) : Parcelable {

    /**
     * Fills every field with 0L or an empty string, except thumbnailUrl, which stays null.
     */
    constructor() : this(0L, "", "", 0L, "", 0L, "", "", "", null)

    override fun writeToParcel(p: Parcel, flags: Int) {
        // writeValue keeps a null Long through the round trip, which writeLong cannot do because
        // it takes a non-null long.
        p.writeValue(recordId)
        p.writeString(name)
        p.writeString(label)
        p.writeValue(modifiedAt)
        p.writeString(owner)
        p.writeLong(size)
        p.writeString(mimeType)
        p.writeString(path)
        p.writeString(checksum)
        p.writeString(thumbnailUrl)
    }

    override fun describeContents() = 0

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 182)).append(recordId)
            .append(ByteStringDecoder.decode(byteArrayOf(), 202)).append(name)
            .append(ByteStringDecoder.decode(byteArrayOf(), 170)).append(label)
            .append(ByteStringDecoder.decode(byteArrayOf(), 235)).append(modifiedAt)
            .append(StringDecoder.decode(byteArrayOf(), 29)).append(owner)
            .append(StringDecoder.decode(byteArrayOf(), 168)).append(size)
            .append(ByteStringDecoder.decode(byteArrayOf(), 114)).append(mimeType)
            .append(StringDecoder.decode(byteArrayOf(), 227)).append(path)
            .append(ByteStringDecoder.decode(byteArrayOf(), 224)).append(checksum)
            .append(StringDecoder.decode(byteArrayOf(), 108)).append(thumbnailUrl)
        // Returns FlagDecoder.complete's result for the builder, not the builder text itself.
        return FlagDecoder.complete(byteArrayOf(), 5, builder)
    }

    companion object CREATOR : Parcelable.Creator<FileRecord> {
        /**
         * Reads mirror writeToParcel's order, and the as? Long cast yields null when the stored
         * value is null or not a Long.
         */
        override fun createFromParcel(src: Parcel) = FileRecord(
            src.readValue(Long::class.java.classLoader) as? Long,
            src.readString(),
            src.readString(),
            src.readValue(Long::class.java.classLoader) as? Long,
            src.readString(),
            src.readLong(),
            src.readString(),
            src.readString(),
            src.readString(),
            src.readString()
        )

        override fun newArray(size: Int): Array<FileRecord?> = arrayOfNulls(size)
    }
}
