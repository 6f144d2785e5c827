package ad.loader

import android.os.Looper
import app.ad.action.AdLoader
import app.ad.functional.ConsumerAction
import app.ad.functional.TransformAction
import app.ad.slot.AdParam
import app.debug.AppProxy
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sdk.ad.manager.center.loader.AdManager

/**
 * The ad queue's load interceptors (AdManager.loadInterceptors, as AppInitCallback adds one): a queued load of a slot
 * that an interceptor refuses fails at once, while the other slots load.
 */
@RunWith(RobolectricTestRunner::class)
class AdQueueTest {

    @Test
    fun aSlotAnInterceptorRefusesFailsAndTheOthersLoad() {
        app.base.core.common.di.holder.AppComponentHolder.baseAppComponent =
            app.base.core.common.di.component.BaseAppComponent(RuntimeEnvironment.getApplication())
        AdManager.instance.apply {
            autoLoad = true
            listOf("msg", "banner").forEach { if (!allowNames.contains(it)) addSlot(it) }
        }
        AdLoader.instance.value = app.ad.loader.AdLoader()
        val refuseBanner = TransformAction<AdParam, Boolean> { it.key == "banner" }
        AdManager.instance.loadInterceptors.add(refuseBanner)
        val banner = ArrayList<AdStatus>()
        val native = ArrayList<AdStatus>()
        try {
            // a screen's preload of each slot
            AdLoader.instance.addLoader("banner", ConsumerAction { banner.add(it.status) })
            AdLoader.instance.addLoader("msg", ConsumerAction { native.add(it.status) })
            repeat(5) { shadowOf(Looper.getMainLooper()).idle() }
        } finally {
            AdManager.instance.loadInterceptors.remove(refuseBanner)
        }
        assertTrue(banner.toString(), banner.contains(AdStatus.ERROR))
        assertFalse(banner.toString(), banner.contains(AdStatus.LOAD_SUCCESS))
        assertTrue(native.toString(), native.contains(AdStatus.LOAD_SUCCESS))
        // the app marks itself ready (BaseAppDelegate, once per process) seconds after its first start: here, not in the next test
        val end = System.currentTimeMillis() + 5_000
        while (AppProxy.readyState.value != true && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
