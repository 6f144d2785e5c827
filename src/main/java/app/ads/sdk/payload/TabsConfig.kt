/*
 * Gson models for up to four tab slots, each an optional TabEntry that holds a type, SDK
 * identifiers, a promote id and a link. TabEntry bases equality on type, sdkType, sdkAppid and
 * sdkCode, and builds its hash from the same four fields. Entries that differ only in promoteId or
 * link therefore compare equal.
 */
package app.ads.sdk.payload

import com.google.gson.annotations.SerializedName
import app.util.format.support.StringFormatter
import app.util.text.codec.strings.ByteStringDecoder
import crypt.text.StringDecoder

class TabsConfig {
    /**
     * Any slot missing from the JSON stays null.
     */
    @field:SerializedName("tab4")
    var tab4: TabEntry? = null
        private set

    @field:SerializedName("tab2")
    var tab2: TabEntry? = null
        private set

    @field:SerializedName("tab1")
    var tab1: TabEntry? = null
        private set

    @field:SerializedName("tab3")
    var tab3: TabEntry? = null
        private set

    companion object {
        init {
            // Runs once when the companion is initialised, and the results are discarded.
            ByteStringDecoder.decode(byteArrayOf(), 6)
            StringDecoder.decode(byteArrayOf(123), 73)
            StringDecoder.decode(byteArrayOf(-105), 164)
            StringDecoder.decode(byteArrayOf(68), 112)
            ByteStringDecoder.decode(byteArrayOf(), 38)
            StringDecoder.decode(byteArrayOf(119), 65)
        }
    }

    class TabEntry {
        @field:SerializedName("type")
        var type: String = ""
            private set

        @field:SerializedName("sdkType")
        var sdkType: String = ""
            private set

        @field:SerializedName("sdkAppid")
        var sdkAppid: String = ""
            private set

        @field:SerializedName("sdkCode")
        var sdkCode: String = ""
            private set

        @field:SerializedName("promoteld")
        var promoteId: String = ""
            private set

        @field:SerializedName("link")
        var link: String = ""
            private set

        // 比较与哈希均不包含 promoteId
        override fun equals(other: Any?): Boolean {
            // link is also left out of the comparison. Any argument that is not a TabEntry falls
            // back to Any's reference equality, which can only be false here.
            if (other is TabEntry) {
                return type == other.type
                        && sdkType == other.sdkType
                        && sdkAppid == other.sdkAppid
                        && sdkCode == other.sdkCode
            }
            return super.equals(other)
        }

        override fun hashCode(): Int {
            // The hash starts from type's hash times 31, folds in sdkType and then sdkAppid
            // through hashStep with 31 passed each time, and adds sdkCode's hash last.
            val i = type.hashCode() * 31
            val withSdkType = StringFormatter.hashStep(sdkType, i, 31)
            val withSdkAppid = StringFormatter.hashStep(sdkAppid, withSdkType, 31)
            return sdkCode.hashCode() + withSdkAppid
        }

        override fun toString(): String {
            // Every field is labelled, including promoteId but not link, before
            // StringFormatter.finish produces the returned string.
            val builder = StringBuilder()
                .append(ByteStringDecoder.decode(byteArrayOf(), 8)).append(type)
                .append(ByteStringDecoder.decode(byteArrayOf(), 92)).append(sdkType)
                .append(ByteStringDecoder.decode(byteArrayOf(), 237)).append(sdkAppid)
                .append(ByteStringDecoder.decode(byteArrayOf(), 58)).append(sdkCode)
                .append(ByteStringDecoder.decode(byteArrayOf(), 161)).append(promoteId)
            return StringFormatter.finish(byteArrayOf(-119, -96), 174, builder)
        }
    }
}
