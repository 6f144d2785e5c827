/*
 * Decides whether a fragment ad may be shown for the current page and, if so, picks an ad unit by
 * weight and displays it. The lifecycle is initialize, then check, then load: initialize
 * subscribes to page changes and submits a FRAGMENT request for each one, check filters requests,
 * and load runs loadAd, turning every failure into false. loadAd throws an AdsException with its
 * own code at each failed gate, so load can log and drop it. check and loadAd share the state
 * field, the excluded positions in idHolder, and the page id saved in AdStore.
 */
package app.ads.fragment.load

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.ads.core.common.Tracker
import app.debug.WeightedPicker
import app.ads.core.common.config.ConfigRepository
import app.ads.core.common.config.model.SlotConfig
import app.ads.core.pipe.loader.AdCoroutines
import app.ads.core.pipe.loader.AdRequest
import app.ads.core.pipe.loader.BaseAdLoader
import app.ads.core.pipe.loader.LoaderGuard
import app.ads.core.pipe.model.AdTypes
import app.ads.core.pipe.model.FragmentAdHost
import app.ads.core.pipe.provider.fragment.FragmentProvider
import app.ads.core.pipe.provider.fragment.FragmentProviders
import app.ads.core.pipe.slot.chain.SlotRegistry
import app.ads.core.pipe.store.AdStore
import app.base.lib.core.logging.facade.Logs
import app.base.core.common.di.holder.AppComponentHolder as AppComponents
import app.base.lib.res.text.Messages
import app.home.feed.page.PageTracker
import app.support.text.codec.xor.XorText
import com.tz.gg.pipe.AdsException
import guard.env.check.EnvGuard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o0O00o00.oO0o0o.oOOo0OO

class FragmentAdLoader : BaseAdLoader() {
    val logger: Logs.Logger = Logs.of(oOOo0OO.ooO0Oo(byteArrayOf(), 204))
    /**
     * Set by check to 2 when the page position is in the excluded list, otherwise to 1. loadAd
     * sets a tag on the ad only while it is 1.
     */
    var state = 1
    /**
     * Holds the sorted excluded positions that check rebuilds from config, so binarySearch can be
     * used on them.
     */
    val idHolder = IdHolder()
    override fun getType(): String = AdTypes.FRAGMENT
    override fun getName(): String = getType()

    /**
     * Runs its gates in order: the slot exists and is enabled, the gate is enabled, the unit list
     * is not empty, the mode matches the request type, there is quota, the show is allowed, and
     * the page differs from the last one saved. Only then does it pick a unit and show it on the
     * main thread. Each failure throws an AdsException with a distinct code.
     */
    suspend fun loadAd(request: AdRequest) {
        val slot: SlotConfig = ConfigRepository.current()?.fragmentSlot()
            ?: throw AdsException(12, unscramble(byteArrayOf(), 15, 17))

        if (!slot.isEnabled) {
            throw AdsException(131, unscramble(byteArrayOf(), 24, 113))
        }

        if (!FragmentAdCenter.gate.isEnabled()) {
            throw AdsException(140, unscramble(byteArrayOf(), 9, 34))
        }

        val dataList = slot.ads
        if (dataList.isNullOrEmpty()) {
            logger.debug(Messages.listEmpty())
            throw AdsException(
                21,
                Messages.listEmpty()
            )
        }

        logger.debug("${unscramble(byteArrayOf(), 12, 16)} ${slot.mode}")
        // In this mode only FRAGMENT_ENTRY requests go on. Any other request sets the controller
        // state to 1 before throwing. Requests that pass set it to 0 at the next step.
        if (slot.mode == oOOo0OO.ooO0Oo(byteArrayOf(), 174)) {
            val entryType = AdTypes.FRAGMENT_ENTRY
            if (request.type != entryType) {
                logger.info(unscramble(byteArrayOf(), 27, 144) + oOOo0OO.ooO0Oo(byteArrayOf(), 162) + entryType + ']')
                FragmentAdCenter.controller.updateState(1)
                throw AdsException(
                    150,
                    unscramble(byteArrayOf(), 27, 10) + XorText.decode(byteArrayOf(), 204) + request + ')'
                )
            }
        }

        FragmentAdCenter.controller.updateState(0)
        if (!FragmentAdCenter.gate.hasQuota()) {
            throw AdsException(42, unscramble(byteArrayOf(), 12, 54))
        }
        if (!FragmentAdCenter.gate.isAllowed(false)) {
            throw AdsException(41, unscramble(byteArrayOf(), 11, 180))
        }

        // The same page must not show this ad twice in a row
        if (AdStore.get().readPageId() == PageTracker.current.id) {
            throw AdsException(151, unscramble(byteArrayOf(), 29, 180))
        }

        // Each unit is added with its own weight, so a unit with weight 3 is picked three times as
        // often as one with weight 1. Any failure in pickValue is rethrown with code 32.
        val picker = WeightedPicker<SlotConfig.AdUnit>()
        dataList.forEach {
            val weight = it.weight
            picker.add(WeightedPicker.Entry(it), weight)
        }

        val fragmentRef = try {
            picker.pickValue()
        } catch (e: Exception) {
            throw AdsException(32, "${unscramble(byteArrayOf(), 15, 1)},${e.message}")
        }
        logger.debug(XorText.decode(byteArrayOf(), 130) + fragmentRef)
        logger.debug(unscramble(byteArrayOf(), 13, 197))
        // The page id is saved before the provider and fragment are created. A later failure on
        // this page still blocks another try here with code 151, until check clears the id on a
        // new page.
        AdStore.get().savePageId(PageTracker.current.id)

        // Fragment creation and display happen on the main thread. The tag is set on the value
        // from duplicate(), not on the picked unit itself.
        withContext(Dispatchers.Main) {
            val ad = fragmentRef.duplicate()
            if (state == 1) {
                ad.tag = oOOo0OO.ooO0Oo(byteArrayOf(), 191)
            }
            val type = AdTypes.FRAGMENT
            val key = oOOo0OO.ooO0Oo(byteArrayOf(), 7) + PageTracker.current.id
            val fromSource = slot.source == XorText.decode(byteArrayOf(), 181)
            // A missing provider throws code 51. A provider that returns no fragment throws code
            // 61.
            val provider = FragmentProviders.find(FragmentProviders.Spec(ad, type, key, fromSource))
            if (provider == null) {
                logger.error(
                    XorText.decode(byteArrayOf(), 236) + fragmentRef.unitId + oOOo0OO.ooO0Oo(byteArrayOf(), 55)
                )
                throw AdsException(51, oOOo0OO.ooO0Oo(byteArrayOf(), 99) + fragmentRef.unitId)
            }
            val fragment = provider.create(ad, FragmentAdListener(ad))
            if (fragment == null) {
                logger.error(
                    oOOo0OO.ooO0Oo(byteArrayOf(), 168) + fragmentRef.unitId + XorText.decode(byteArrayOf(), 12)
                )
                throw AdsException(61, XorText.decode(byteArrayOf(), 35) + fragmentRef.unitId)
            }
            // run() is called directly, so the ad is shown inside this withContext block before
            // loadAd returns.
            FragmentShowTask(fragmentRef, fragment, provider).run()
        }
    }

    /**
     * Wraps the fragment in a FragmentAdHost built on the application object and lets the provider
     * bind to it before show(). It then reports the show to the gate in AdCoroutines' scope,
     * without waiting for that call.
     */
    private inner class FragmentShowTask(
        private val fragmentRef: SlotConfig.AdUnit,
        private val fragment: Fragment,
        private val provider: FragmentProvider,
    ) :
        Runnable {
        override fun run() {
            logger.debug(
                XorText.decode(byteArrayOf(), 186) + fragmentRef.unitId + ' ' + unscramble(byteArrayOf(), 17, 130)
            )
            val application = AppComponents.baseAppComponent.application()
            val host = FragmentAdHost(application, fragment)
            host.configure(AdTypes.FRAGMENT)
            provider.bind(host)
            host.show()
            AdCoroutines.get().scope.launch {
                FragmentAdCenter.gate.onShown(false)
            }
        }
    }

    /**
     * Copies only position and flag into a fresh PageState, so the request does not share the
     * tracker's object. It submits the copy as the payload of a FRAGMENT request, which check
     * later casts back. Null states are ignored.
     */
    val changeObserver = object : Observer<Any?> {
        override fun onChanged(state: Any?) {
            val pageState = state as PageTracker.PageState?
            if (pageState != null) {
                val copy = PageTracker.PageState()
                copy.position = pageState.position
                copy.flag = pageState.flag

                val result = AdRequest(getType())
                result.payload = copy
                this@FragmentAdLoader.submit(result)
            }
        }
    }

    class IdHolder {
        var ids: IntArray = intArrayOf()
    }


    /**
     * Returns true only when verify and loadAd both finish. An AdsException is logged as a warning
     * with its code; any other exception is logged with its stack.
     */
    override suspend fun load(request: AdRequest): Boolean {
        logger.info(oOOo0OO.ooO0Oo(byteArrayOf(), 226) + request + " ")
        return try {
            LoaderGuard.get().verify()
            loadAd(request)
            true
        } catch (e: Exception) {
            e.printStackTrace()

            val message = "${e.message}"
            val code = (e as? AdsException)?.code
            if (e !is AdsException) {
                logger.exception(e, XorText.decode(byteArrayOf(), 207))
            } else {
                logger.warn(XorText.decode(byteArrayOf(), 110), e.message, e.code)
            }
            false
        }
    }

    /**
     * FRAGMENT requests record the page id and send a tracker event only when the stored id
     * differs. FRAGMENT_ENTRY requests need at least one remaining count. Any other type is
     * rejected.
     */
    override suspend fun check(request: AdRequest): Boolean {
        logger.debug("${unscramble(byteArrayOf(), 10, 250)} $request ")
        val pageId = PageTracker.current.id
        val type = request.type
        when (type) {
            AdTypes.FRAGMENT -> {
                val mmkv = AdStore.get().mmkv
                if (mmkv.decodeInt(unscramble(byteArrayOf(), 11, 179), 0) != pageId) {
                    AdStore.get().mmkv.encode(unscramble(byteArrayOf(), 11, 179), pageId)
                    val event = unscramble(byteArrayOf(), 27, 102)
                    val key = unscramble(byteArrayOf(), 12, 103)
                    val value = oOOo0OO.ooO0Oo(byteArrayOf(), 29) + pageId
                    Tracker.event(event, bundleOf(key to value))
                }
            }

            AdTypes.FRAGMENT_ENTRY -> {
                if (FragmentAdCenter.controller.remainingCount() < 1) {
                    logger.info(XorText.decode(byteArrayOf(), 112))
                    return false
                }
            }

            else -> return false
        }

        if (PageTracker.current.mode == 1) {
            logger.info(oOOo0OO.ooO0Oo(byteArrayOf(), 131))
            return false
        }
        if (EnvGuard.isBlocked()) {
            logger.info(oOOo0OO.ooO0Oo(byteArrayOf(), 58))
            return false
        }
        // Entry requests pass here without preload, exclusion or handler checks.
        if (request.type != getType()) {
            return true
        }
        try {
            FragmentAdCenter.preload(request)
        } catch (e: Exception) {
            logger.info(e.message ?: unscramble(byteArrayOf(), 21, 33))
            return false
        }

        // The payload must be a PageState, as set by changeObserver. Any other value makes this
        // cast throw.
        val pageState = request.payload as PageTracker.PageState
        val lastPageId = AdStore.get().readPageId()
        // Clearing a positive id from an earlier page lets loadAd's same-page check pass on the
        // new page.
        if (lastPageId > 0 && lastPageId != pageId) {
            AdStore.get().savePageId(0)
        }

        // Refresh the sorted positions on which this ad is skipped
        val holder = idHolder
        // An empty string leaves the previous ids in place, while null clears them. An entry such
        // as "3" becomes 4 and a non-numeric entry becomes 0. Values are sorted so binarySearch
        // finds exact positions.
        val raw = ConfigRepository.current()?.fragmentSlot()?.excludedPositions
        if (raw != "") {
            holder.ids = if (raw.isNullOrEmpty()) {
                IntArray(0)
            } else {
                raw.split(*arrayOf<String>())
                    .map { it.toIntOrNull() ?: 0 }
                    .map { if (it > 0) it + 1 else it }
                    .toIntArray()
                    .apply { sort() }
            }
        }

        val ids = idHolder.ids
        val excluded = ids.isNotEmpty() && ids.binarySearch(pageState.position) >= 0
        // An excluded position still returns true, but with state 2 and without consulting the
        // slot handler.
        if (excluded) {
            state = 2
            return true
        }
        state = 1
        // With no handler registered under this id the request is rejected; otherwise the
        // handler's result decides.
        val handler = SlotRegistry.get().find(23)
        if (handler == null) {
            logger.error(XorText.decode(byteArrayOf(), 231))
            return false
        }
        return handler.handle()
    }

    override fun initialize(context: Context): Boolean {
        // The observer is added with observeForever and is not removed here, so submissions follow
        // every page change after initialize.
        PageTracker.changes.observeForever(changeObserver)
        return true
    }
}

/** Undoes the chained XOR over [bytes] from index [last] down, then the [key] on the first byte, and decodes UTF-8. */
private fun unscramble(bytes: ByteArray, last: Int, key: Int): String {
    // Bytes are changed in place and last must be below bytes.size. Going downward, each byte is
    // XORed with its unchanged predecessor: [5,3,6] with last 2 and key 1 becomes [4,6,5].
    var index = last
    while (index >= 1) {
        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        index--
    }
    bytes[0] = (bytes[0].toInt() xor key).toByte()
    return String(bytes, Charsets.UTF_8)
}
