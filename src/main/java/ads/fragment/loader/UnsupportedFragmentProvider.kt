/*
 * Fragment factory that never produces a fragment: it sets the same single-top, no-clear launch
 * flags, then createFragment dequeues from SyncManager and throws an AdsException.
 */
package ads.fragment.loader

import androidx.fragment.app.Fragment

import com.tz.gg.pipe.AdsException

import ads.util.text.codec.ByteStringDecoder

import app.flow.handler.FragmentFactory
import app.flow.handler.HandlerFactory

import app.kv.keys.ActivityLauncher
import app.ad.cleanup.SyncManager
import app.web.task.Task
import app.ads.sdk.payload.FeedConfig

class UnsupportedFragmentProvider(
    params: HandlerFactory.Request2
) : FragmentFactory {
    override fun attachTo(request: ActivityLauncher) {
        request.apply {
            this.clearTask = false
            this.singleTop = true
        }
    }

    /**
     * Dequeues before throwing, so the queue shrinks on every call even though the caller only
     * ever gets the exception with code 63.
     */
    override fun createFragment(adSlot: FeedConfig.Slot, params: Task): Fragment {
        SyncManager.dequeue()
        throw AdsException(63, ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 55))
    }

}
