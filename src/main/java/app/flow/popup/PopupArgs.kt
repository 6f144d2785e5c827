package app.flow.popup

import android.os.Parcel
import android.os.Parcelable
import app.config.online.SessionManager
import app.strings.decode.StringDecoder
import app.strings.format.StringFormatter

class PopupArgs(
    val sceneType: Int,
    val dismissable: Boolean
) : Parcelable {
    var enabled: Boolean = false
    var adName1: String? = null
    var adName2: String? = null
    var adName3: String? = null
    var adName4: String? = null
    var from: String = ""
    var flowKey: String = ""
    var params: Map<String, String>? = null
    // The scene page's description and link (`ad.interstitial.flow.AdLaunchViewModel`); no flow sets them.
    var descText: String? = null
    var linkUrl: String? = null
    // How long the scene's splash and guide pages stay before they close themselves; no flow sets it.
    var delaySeconds: Int = 0

    var maxShows: Int
    var maxPerDay: Int

    init {
        val configManager = SessionManager
        val config = configManager.getSessionOrEmpty()
        val feedCfg = config?.feedConfig
        maxShows = if (feedCfg == null) 3 else feedCfg.maxShows
        val perDayCfg = configManager.getSessionOrEmpty()?.feedConfig
        maxPerDay = if (perDayCfg == null) 5 else perDayCfg.maxPerDay
    }

    override fun describeContents(): Int = 0
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PopupArgs) return false

        if (sceneType != other.sceneType) return false
        if (dismissable != other.dismissable) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sceneType
        result = 31 * result + (if (dismissable) 1 else 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 232)).append(sceneType)
            .append(StringDecoder.decode(byteArrayOf(), 240)).append(dismissable)
        return StringFormatter.appendAndBuild(byteArrayOf(), 141, builder)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(sceneType)
            writeInt(if (dismissable) 1 else 0)
        }
    }

    /** [buildParams], as the scene pages read it. */
    fun eventParams(): Map<String, String> = buildParams()

    fun buildParams(): Map<String, String> {
        val tmpMap = params
        val paramsClone = if (tmpMap != null) {
            tmpMap.toMutableMap()
        } else {
            mutableMapOf()
        }

        paramsClone[StringDecoder.decode(byteArrayOf(), 28)] = flowKey

        return paramsClone
    }

    companion object CREATOR : Parcelable.Creator<PopupArgs> {
        override fun createFromParcel(parcel: Parcel): PopupArgs {
            return with(parcel) {
                PopupArgs(
                    readInt(),
                    readInt() != 0
                )
            }
        }

        override fun newArray(size: Int) = arrayOfNulls<PopupArgs>(size)
    }
}
