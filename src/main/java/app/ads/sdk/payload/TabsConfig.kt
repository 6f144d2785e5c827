package app.ads.sdk.payload

import com.google.gson.annotations.SerializedName as JsonName
import app.util.format.support.StringFormatter
import app.util.text.codec.strings.ByteStringDecoder
import crypt.text.StringDecoder

class TabsConfig {
    @field:JsonName("tab4")
    var tab4: TabEntry? = null
        private set

    @field:JsonName("tab2")
    var tab2: TabEntry? = null
        private set

    @field:JsonName("tab1")
    var tab1: TabEntry? = null
        private set

    @field:JsonName("tab3")
    var tab3: TabEntry? = null
        private set

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 6)
            StringDecoder.decode(byteArrayOf(123), 73)
            StringDecoder.decode(byteArrayOf(-105), 164)
            StringDecoder.decode(byteArrayOf(68), 112)
            ByteStringDecoder.decode(byteArrayOf(), 38)
            StringDecoder.decode(byteArrayOf(119), 65)
        }
    }

    class TabEntry {
        @field:JsonName("type")
        var type: String = ""
            private set

        @field:JsonName("sdkType")
        var sdkType: String = ""
            private set

        @field:JsonName("sdkAppid")
        var sdkAppid: String = ""
            private set

        @field:JsonName("sdkCode")
        var sdkCode: String = ""
            private set

        @field:JsonName("promoteld")
        var promoteId: String = ""
            private set

        @field:JsonName("link")
        var link: String = ""
            private set

        // 比较与哈希均不包含 promoteId
        override fun equals(other: Any?): Boolean {
            if (other is TabEntry) {
                return type == other.type
                        && sdkType == other.sdkType
                        && sdkAppid == other.sdkAppid
                        && sdkCode == other.sdkCode
            }
            return super.equals(other)
        }

        override fun hashCode(): Int {
            val i = type.hashCode() * 31
            val withSdkType = StringFormatter.hashStep(sdkType, i, 31)
            val withSdkAppid = StringFormatter.hashStep(sdkAppid, withSdkType, 31)
            return sdkCode.hashCode() + withSdkAppid
        }

        override fun toString(): String {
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
