package app.kv.keys

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.Fragment
import app.device.rom.info.BrandChecker
import app.timeout.HandlerCache
import app.debug.EventDispatcher
import app.cache.pages.DefaultNavigator
import app.intent.token.IntentTokenStore
import app.overlay.TransparentActivity as BaseAppStub
import support.collect.MapFactory
import support.text.StringDecoder

class ActivityLauncher(@JvmField val context: Context, @JvmField val fragment: Fragment) {
    @JvmField var gravity: Int = Gravity.CENTER
    @JvmField var screenName: String = ""
    @JvmField var extras: Bundle? = null
    @JvmField var clearTask: Boolean = false
    @JvmField var singleTop: Boolean = false
    @JvmField var shouldAnimate: Boolean = true
    @JvmField var enterAnim: Int = 0
    @JvmField var exitAnim: Int = 0
    @JvmField var popEnterAnim: Int = 0
    @JvmField var popExitAnim: Int = 0

    @JvmField var requestCode: Int = 0

    fun setAnimations(enterAnim: Int, exitAnim: Int, popEnterAnim: Int, popExitAnim: Int): ActivityLauncher {
        this.enterAnim = enterAnim
        this.exitAnim = exitAnim
        this.popEnterAnim = popEnterAnim
        this.popExitAnim = popExitAnim
        return this
    }

    fun setScreenName(screenName: String): ActivityLauncher {
        this.screenName = screenName
        return this
    }

    /** The ad pipeline's names (`app.ads.core.pipe.model.FragmentAdHost`) for [setScreenName] and [launch]. */
    fun configure(screenName: String) = setScreenName(screenName)

    fun show() = launch()

    /** The same under `app.ad.cleanup.AdsStartupManager`'s names: its extras, its screen name and its start. */
    var bundle: Bundle?
        get() = extras
        set(value) {
            extras = value
        }

    fun putHeader(screenName: String) = setScreenName(screenName)

    fun load() = launch()

    fun launch() {
        val intent = Intent(this.context, BaseAppStub::class.java)
        if (HandlerCache.instance == null) {
            HandlerCache.instance = HandlerCache()
        }
        HandlerCache.instance!!.apply {
            put(Keys.FRAGMENT, fragment)
            if (clearTask) {
                put(Keys.CLEAR_TASK, true)
            }
            put(Keys.SCREEN_NAME, screenName)
            put(Keys.SINGLE_TOP, singleTop)
            put(Keys.ANIMATE, shouldAnimate)
            put(Keys.OFFSET_X, 0)
            put(Keys.OFFSET_Y, 0)
            put(Keys.GRAVITY, gravity)
            put(Keys.ENTER_ANIM, enterAnim)
            put(Keys.POP_ENTER_ANIM, popEnterAnim)
            put(Keys.EXIT_ANIM, exitAnim)
            put(Keys.POP_EXIT_ANIM, popExitAnim)
            if (requestCode > 0) {
                put(Keys.HAS_REQUEST_CODE, true)
            }
        }

        extras?.let { ext ->
            if (!ext.isEmpty) {
                intent.putExtras(ext)
            }
        }

        val isTaskOnHome = screenName == ScreenNames.TASK_ON_HOME
        if (isTaskOnHome) {
            if (BrandChecker.isTargetBrand() && BrandChecker.sdkInt() >= Build.VERSION_CODES.HONEYCOMB) {
                intent.addFlags(0x00004000)
            }
            intent.addFlags(0x00010000).addFlags(0x00004000)
            IntentTokenStore.attachNewToken(intent)
            DefaultNavigator.instance.startIntent(context, intent)
        } else {
            IntentTokenStore.attachNewToken(intent)
            DefaultNavigator.instance.launchIntent(context, intent)
        }

        val targetScreenName = screenName.ifEmpty { StringDecoder.decode(byteArrayOf(), 232) }
        // each byte is XOR-chained with the one before it
        val eventBytes = ByteArray(25)
        for (i in 24 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (233 xor eventBytes[0].toInt()).toByte()
        EventDispatcher.dispatchEvent(
            String(eventBytes, Charsets.UTF_8),
            MapFactory.fromPairs(StringDecoder.decode(byteArrayOf(), 143) to targetScreenName)
        )
    }
}
