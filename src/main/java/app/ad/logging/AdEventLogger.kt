/*
 * Logs ad lifecycle callbacks from the ad manager by building one text line per callback and
 * passing it, with a tag, to FallbackConfig.log. Each message is decoded text joined with
 * describe(param), which lists the ad's position, type, strategy, platform, id and ecpm. Status
 * changes map ADParam status constants to labels and attach error details on load failure. Result
 * callbacks split on ADResult.SUCCESS. Callers share one instance through the companion's lazy
 * holder.
 */
package app.ad.logging

import app.ad.action.FallbackConfig
import app.logging.log
import app.sdk.ad.core.AdError
import app.support.format.strings.FlagDecoder
import com.vimedia.ad.common.ADDefine.ADResult
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADParam
import common.strings.StringDecoder

class AdEventLogger : ADManager.oOoOoO0o {

    /**
     * Builds the message from a decoded prefix, describe(param), then a label chosen by state. An
     * unrecognised state gets an empty label, but its raw value is still shown in brackets. Error
     * text is added only when state is LoadFail and param.loadError is non-null, so a LoadFail
     * without an error object ends right after "[state] ".
     */
    override fun o00o0oO(param: ADParam?, state: Int) {
        FallbackConfig.log(app.support.text.codec.strings.StringDecoder.decode(byteArrayOf(), 196),
            app.support.text.codec.strings.StringDecoder.decode(byteArrayOf(), 142) + "${describe(param)} " + when (state) {
            ADParam.ADItemStaus_Loading -> app.support.text.codec.strings.StringDecoder.decode(byteArrayOf(), 82)
            ADParam.ADItemStaus_LoadFail -> app.support.text.codec.strings.StringDecoder.decode(byteArrayOf(), 248)
            ADParam.ADItemStaus_LoadSuccess -> app.support.text.codec.strings.StringDecoder.decode(byteArrayOf(), 196)
            ADParam.ADItemStaus_LoadUnknow -> app.support.text.codec.strings.StringDecoder.decode(byteArrayOf(), 220)
            ADParam.ADItemStaus_Opening -> StringDecoder.decode(byteArrayOf(), 168)
            ADParam.ADItemStaus_Opened -> app.support.text.codec.strings.StringDecoder.decode(byteArrayOf(), 57)
            ADParam.ADItemStaus_Closing -> app.support.text.codec.strings.StringDecoder.decode(byteArrayOf(), 218)
            ADParam.ADItemStaus_Closed -> StringDecoder.decode(byteArrayOf(), 91)
            else -> ""
        }+"[$state] "+if (state == ADParam.ADItemStaus_LoadFail) (param?.loadError?.let { error ->
            // 加载失败时附加非空的错误信息
            FlagDecoder.appendAndBuild(byteArrayOf(116), 41, StringBuilder().apply {
                append(StringDecoder.decode(byteArrayOf(), 27))
                error.message.takeIf { !it.isNullOrEmpty() }?.let {
                    append(StringDecoder.decode(byteArrayOf(), 200))
                    append(it)
                    append(StringDecoder.decode(byteArrayOf(), 24))
                }
                error.domain.takeIf { !it.isNullOrEmpty() }?.let {
                    append(StringDecoder.decode(byteArrayOf(), 53))
                    append(it)
                    append(app.support.text.codec.strings.StringDecoder.decode(byteArrayOf(), 24))
                }
                error.reason.takeIf { !it.isNullOrEmpty() }?.let {
                    append(StringDecoder.decode(byteArrayOf(), 2))
                    append(it)
                    append(app.support.text.codec.strings.StringDecoder.decode(byteArrayOf(), 6))
                }
                error.detail.takeIf { !it.isNullOrEmpty() }?.let {
                    append(StringDecoder.decode(byteArrayOf(), 3))
                    append(it)
                }
            })
        } ?: "") else "")
    }

    /**
     * This callback is ignored.
     */
    override fun OOOO00(param: ADParam?) = Unit

    /**
     * Logs one line per call, carrying only the decoded prefix and describe(param).
     */
    override fun oOoOoO0o(param: ADParam?) {
        FallbackConfig.log(app.support.text.codec.strings.StringDecoder.decode(byteArrayOf(), 9),
            app.support.text.codec.strings.StringDecoder.decode(byteArrayOf(), 227) + describe(param))
    }

    /**
     * Any result other than SUCCESS, including null, takes the failure branch. If error is null,
     * string concatenation prints "null" for the code.
     */
    override fun oOoo00Oo(param: ADParam?, result: ADResult?, error: AdError?) {
        if (result == ADResult.SUCCESS) {
            FallbackConfig.log(app.support.text.codec.strings.StringDecoder.decode(byteArrayOf(), 82),
                StringDecoder.decode(byteArrayOf(), 206) + describe(param))
        } else {
            FallbackConfig.log(app.support.text.codec.strings.StringDecoder.decode(byteArrayOf(), 253),
                app.support.text.codec.strings.StringDecoder.decode(byteArrayOf(), 25) + describe(param) +
                    StringDecoder.decode(byteArrayOf(), 102) + error?.code())
        }
    }

    /**
     * A null param yields a single decoded placeholder. Otherwise the six fields follow in a fixed
     * order, each after its own decoded label.
     */
    private fun describe(param: ADParam?): String {
        return if (param == null) StringDecoder.decode(byteArrayOf(), 19) else StringDecoder.decode(byteArrayOf(), 8) + param.positionName +
            StringDecoder.decode(byteArrayOf(), 160) + param.type +
            StringDecoder.decode(byteArrayOf(), 145) + param.strategyName +
            StringDecoder.decode(byteArrayOf(), 240) + param.platformName +
            StringDecoder.decode(byteArrayOf(), 215) + param.id +
            app.support.text.codec.strings.StringDecoder.decode(byteArrayOf(), 180) + param.ecpm
    }

    companion object {
        @JvmField
        val lazyInstance: Lazy<AdEventLogger> = lazy { AdEventLogger() }
    }
}
