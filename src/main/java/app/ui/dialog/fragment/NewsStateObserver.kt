/*
 * When a news state arrives with ordinal 2, reports an event using parameters built by the launch
 * activity, records a name, then has LockScreenHelper ensure the lock screen through a
 * FragmentLoader for that activity. Null and every other state do nothing.
 */
package app.ui.dialog.fragment

import androidx.lifecycle.Observer
import app.base.util.lock.LockScreenHelper
import app.debug.EventDispatcher
import com.tz.gg.zz.lock.empty.NewsState
import app.launch.LaunchActivity

class NewsStateObserver<T>(val viewModel: LaunchActivity) :
    Observer<Any?> {

    override fun onChanged(type: Any?) {
        // A null value passes the cast and is skipped by the check, while a non-null value of
        // another type throws ClassCastException.
        val state = type as NewsState?
        if (state != null && state.ordinal == 2) {
            // Decode the obfuscated string
            val bs = ByteArray(18)
            // Walking from the top index downward means index i-1 is still unchanged when it is
            // XORed into index i.
            for (i in 17 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (0xdc xor bs[0].toInt()).toByte()
            val s = String(bs, Charsets.UTF_8)
            val typeDefault = LaunchActivity.TYPE_DEFAULT
            EventDispatcher.onEventWithParams(
                s,
                viewModel.buildParams(237)
            )
            // Decode the obfuscated string
            val bs1 = ByteArray(19)
            for (i in 18 downTo 1) {
                bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
            }
            bs1[0] = (bs1[0].toInt() xor 0x85).toByte()
            EventDispatcher.recordName(String(bs1, Charsets.UTF_8))
            // Both event calls finish before the lock screen is requested.
            LockScreenHelper.from(viewModel).ensureLockScreen(FragmentLoader(viewModel))
        }
    }
}
