/*
 * Wraps two non-null strings as a value object that compares, hashes and parcels by both fields,
 * always first then second. writeToParcel and the private creator must keep that same order,
 * because the strings are read back by position.
 */
package app.session.model

import android.os.Parcel
import android.os.Parcelable
import app.support.encoding.bytes.decoder.ByteStringDecoder
import encoding.strings.StringDecoder

/**
 * TokenPair model class.
 *
 * @property first The first string value
 * @property second The second string value
 */
class TokenPair(val first: String, val second: String) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(first)
        dest.writeString(second)
    }

    /**
     * Order matters, so a pair (a, b) is not equal to (b, a).
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is TokenPair -> false
        first != other.first -> false
        second != other.second -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = first.hashCode()
        // Multiplying by 31 keeps field order in the hash: for first "a" (97) and second "b" (98)
        // the result is 31 * 97 + 98 = 3105.
        result = 31 * result + second.hashCode()
        return result
    }

    override fun toString(): String = buildString {
        append(StringDecoder.decode(byteArrayOf(), 54))
        append(first)
        append(ByteStringDecoder.decode(byteArrayOf(), 181))
        append(second)
        append(')')
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TokenPair> = TokenPairCreator()
    }

    private class TokenPairCreator : Parcelable.Creator<TokenPair> {
        override fun createFromParcel(source: Parcel): TokenPair {
            // A null string in the parcel fails here with a NullPointerException, since both
            // properties are non-null.
            val first = source.readString()!!
            val second = source.readString()!!
            return TokenPair(first, second)
        }

        override fun newArray(size: Int): Array<TokenPair?> {
            return arrayOfNulls(size)
        }
    }
}
