/*
 * Holds a set of per-event JSON strings and turns each one into its own typed config object on
 * demand. Gson fills the constructor fields from the keys named in @SerializedName, and each field
 * stays a raw string until its parse method runs. Every parse method follows the same path: get
 * the shared Gson instance, call fromJson on one field, and on any exception log the error and
 * return null. Nothing is cached, so each call parses the string again and creates a new logger.
 */
package app.ads.config

import app.base.core.common.di.holder.baseAppComponent
import app.base.log.Logger
import app.codec.text.bytes.decode.ByteStringDecoder
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import textcodec.runtime.StringDecoder

/**
 * Most fields are private vars, so callers reach their content only through the parse methods.
 * newPack and watch are public vals and are read as plain strings.
 */
data class EventConfig(
    @SerializedName("answer")
    private var answer: String?,
    @SerializedName("appid")
    private var appId: String?,
    @SerializedName("bonus")
    private var bonus: String?,
    @SerializedName("bubble")
    private var bubble: String?,
    @SerializedName("extraBag")
    private var extraBag: String?,
    @SerializedName("ggl")
    private var ggl: String?,
    @SerializedName("loginDaily")
    private var loginDaily: String?,
    @SerializedName("luckyStar")
    private var luckyStar: String?,
    @SerializedName("newPack")
    val newPack: String?,
    @SerializedName("news")
    private var news: String?,
    @SerializedName("openPack")
    private var openPack: String?,
    @SerializedName("evtaTra")
    private var evtaTra: String?,
    @SerializedName("turntable")
    private var turntable: String?,
    @SerializedName("turntableExtra")
    private var turntableExtra: String?,
    @SerializedName("video")
    private var video: String?,
    @SerializedName("goldenEgg")
    private var goldenEgg: String?,
    @SerializedName("chat")
    private var chat: String?,
    @SerializedName("watch")
    val watch: String?,
    @SerializedName("wallpaper")
    private var wallpaper: String?,
    @SerializedName("welfare")
    private var welfare: String?
) {

    fun getGson(): Gson {
        // Fetches the app-wide Gson from baseAppComponent on every call instead of keeping a copy
        // in this data class.
        return baseAppComponent.getGson()
    }

    fun getLogger(): Logger.AdLogger {
        // Builds a new AdLogger each time it is called. The tag is decoded from bytes at call
        // time.
        return Logger.create(ByteStringDecoder.decode(byteArrayOf(), 149))
    }

    fun parseBonus(): BonusConfig2? {
        return try {
            // A null bonus string makes Gson return null without throwing, so a null result can
            // mean either a missing field or a parse failure.
            getGson().fromJson(bonus, BonusConfig2::class.java)
        } catch (e: Exception) {
            // The log line is a decoded prefix, then e.message, then "]". When the exception has
            // no message, Kotlin string concatenation inserts "null", for example prefix + "null"
            // + "]".
            getLogger().log(ByteStringDecoder.decode(byteArrayOf(), 82) + e.message + "]")
            null
        }
    }

    fun parseGgl(): GglConfig? {
        return try {
            // Reads the ggl field and follows the same failure handling as parseBonus.
            getGson().fromJson(ggl, GglConfig::class.java)
        } catch (e: Exception) {
            getLogger().log(ByteStringDecoder.decode(byteArrayOf(), 216) + e.message + "]")
            null
        }
    }

    fun parseVideoConfig(): ChatConfig? {
        return try {
            // Reads the chat field, not video, and returns it as a ChatConfig.
            getGson().fromJson(chat, ChatConfig::class.java)
        } catch (e: Exception) {
            getLogger().log(ByteStringDecoder.decode(byteArrayOf(), 143) + e.message + "]")
            null
        }
    }

    /**
     * 解析answer容器类
     */
    fun parseAnswer(): AnswerConfig? {
        return try {
            getGson().fromJson(answer, AnswerConfig::class.java)
        } catch (e: Exception) {
            getLogger().log(ByteStringDecoder.decode(byteArrayOf(), 129) + e.message + "]")
            // Unlike most of the other parse methods, this one also prints the stack trace after
            // logging.
            e.printStackTrace()
            null
        }
    }

    fun parseNews(): NewsConfig? {
        return try {
            getGson().fromJson(news, NewsConfig::class.java)
        } catch (e: Exception) {
            getLogger().log(StringDecoder.decode(byteArrayOf(), 35) + e.message + "]")
            null
        }
    }

    fun parseWelfare(): BonusConfig? {
        return try {
            getGson().fromJson(welfare, BonusConfig::class.java)
        } catch (e: java.lang.Exception) {
            getLogger().log(ByteStringDecoder.decode(byteArrayOf(), 47) + e.message + "]")
            // Prints the stack trace in addition to logging, as parseAnswer does.
            e.printStackTrace()
            null
        }
    }

    fun parseBubble(): BubbleConfig? {
        return try {
            getGson().fromJson(bubble, BubbleConfig::class.java)
        } catch (e: Exception) {
            getLogger().log(StringDecoder.decode(byteArrayOf(), 200) + e.message + "]")
            null
        }
    }

    fun parseWallpaper(): WallpaperConfig? {
        return try {
            getGson().fromJson(wallpaper, WallpaperConfig::class.java)
        } catch (e: Exception) {
            getLogger().log(StringDecoder.decode(byteArrayOf(), 8) + e.message + "]")
            null
        }
    }

    /**
     * 解析 video
     */
    fun parseVideo(): GoldenEggConfig? {
        return try {
            // Reads the video field as a GoldenEggConfig. parseVideoInfo reads the same string as
            // a VideoConfig, so one JSON value feeds two types, each parsed independently.
            getGson().fromJson(video, GoldenEggConfig::class.java)
        } catch (e: Exception) {
            getLogger().log(StringDecoder.decode(byteArrayOf(), 241) + e.message + "]")
            null
        }
    }

    /**
     * 解析login daily
     */
    fun parseLoginDaily(): LoginDailyConfig? {
        return try {
            // Reads loginDaily. A malformed string is logged and yields null, so callers must
            // handle the null case.
            getGson().fromJson(loginDaily, LoginDailyConfig::class.java)
        } catch (e: Exception) {
            getLogger().log(StringDecoder.decode(byteArrayOf(), 84) + e.message + "]")
            null
        }
    }

    fun parseExtraBag(): ExtraBagConfig? {
        return try {
            getGson().fromJson(extraBag, ExtraBagConfig::class.java)
        } catch (e: Exception) {
            getLogger().log(StringDecoder.decode(byteArrayOf(), 44) + e.message + "]")
            null
        }
    }

    fun parseEvtaTra(): EvtaTraConfig? {
        return try {
            getGson().fromJson(evtaTra, EvtaTraConfig::class.java)
        } catch (e: Exception) {
            getLogger().log(StringDecoder.decode(byteArrayOf(), 18) + e.message + "]")
            null
        }
    }

    fun parseTurntable(): TurntableConfig? {
        return try {
            // Reads turntable. Its extra settings come separately from the turntableExtra field
            // through parseTurntableExtra.
            getGson().fromJson(turntable, TurntableConfig::class.java)
        } catch (e: Exception) {
            getLogger().log(StringDecoder.decode(byteArrayOf(), 95) + e.message + "]")
            null
        }
    }

    fun parseOpenPack(): OpenPackConfig? {
        return try {
            getGson().fromJson(openPack, OpenPackConfig::class.java)
        } catch (e: Exception) {
            getLogger().log(ByteStringDecoder.decode(byteArrayOf(), 106) + e.message + "]")
            null
        }
    }

    fun parseTurntableExtra(): TurntableExtraConfig? {
        return try {
            getGson().fromJson(turntableExtra, TurntableExtraConfig::class.java)
        } catch (e: Exception) {
            getLogger().log(StringDecoder.decode(byteArrayOf(), 213) + e.message + "]")
            null
        }
    }

    fun parseVideoInfo(): VideoConfig? {
        return try {
            // Re-parses the same video string used by parseVideo, this time into VideoConfig. The
            // two results share no state.
            getGson().fromJson(video, VideoConfig::class.java)
        } catch (e: Exception) {
            getLogger().log(ByteStringDecoder.decode(byteArrayOf(), 84) + e.message + "]")
            null
        }
    }

    fun parseLuckyStar(): LuckyStarConfig? {
        return try {
            // Reads luckyStar with the same catch-log-null handling as every other parse method.
            getGson().fromJson(luckyStar, LuckyStarConfig::class.java)
        } catch (e: Exception) {
            getLogger().log(StringDecoder.decode(byteArrayOf(), 82) + e.message + "]")
            null
        }
    }

}
