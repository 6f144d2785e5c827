/*
 * Shows a consent card that cannot be cancelled and is sized to 80% of the screen width, with
 * agree and disagree buttons. Agreeing logs an event, posts RESULT_OK, saves one timestamp to two
 * stores, releases DefaultNavigator and dismisses the dialog. Disagreeing logs an event, posts -2
 * and dismisses. createBinding must run before onActivityCreated, which reads the binding to
 * linkify the content text.
 */
package app.onboarding.core.ui.confirm

import android.app.Activity
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.cache.pages.DefaultNavigator
import app.debug.EventDispatcher
import app.repo.kv.lite.PrefStore
import oo0000o0.o0O0OO0O.o00o0oO.oOoOoO0o.dialog.BtnDialogFragment
import app.common.base.core.util.screen.ScreenMetrics
import app.onboarding.core.databinding.CardBinding2
import app.lifecycle.storage.MmkvStorage
import app.util.text.codec.bytes.ByteTextDecoder
import cn.dwkandroidrwd.hypctsoptic.R
import kotlin.math.roundToInt
import lib.text.StringDecoder
import app.onboarding.confirm.PolicyLinkViewModel

class AwardInfo : BtnDialogFragment() {

    lateinit var binding: CardBinding2

    /**
     * Scoped to the activity's store, so the same instance is shared with other users of that
     * activity; it is created on first access.
     */
    private val viewModel: PolicyLinkViewModel by lazy {
        ViewModelProvider(requireActivity().viewModelStore, ViewModelProvider.NewInstanceFactory())
            .get(PolicyLinkViewModel::class.java)
    }

    override fun clearState() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps cannot close the dialog, so the user has to choose one of
        // the two buttons.
        setCancelable(false)
    }

    override fun getWindowWidth(): Int {
        // For example, a 1080 px wide screen gives 864 px.
        return ScreenMetrics.getScreenWidth().times(0.80f).roundToInt()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = CardBinding2.inflate(inflater, container, false)
        binding.btnAgree.setOnClickListener {
            EventDispatcher.recordName(StringDecoder.decode(byteArrayOf(), 197))
            postResult(Activity.RESULT_OK)
            // Remember when the user agreed
            val now = System.currentTimeMillis()
            MmkvStorage.get().storeLongSecond(now)
            // The same value of now goes to both stores, so they hold identical times.
            PrefStore.putLong(StringDecoder.decode(byteArrayOf(), 28), now)
            DefaultNavigator.release()
            dismissAllowingStateLoss()
        }
        binding.btnDisagree.setOnClickListener {
            EventDispatcher.recordName(StringDecoder.decode(byteArrayOf(), 122))
            // -2 keeps this result apart from RESULT_OK (-1) and RESULT_CANCELED (0).
            postResult(-2)
            dismissAllowingStateLoss()
        }
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.tvContent.text = viewModel.linkify(binding.tvContent.text)
        // Without this movement method, the link spans added by linkify would not respond to taps.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()

        EventDispatcher.recordName(ByteTextDecoder.decode(byteArrayOf(), 109))
    }

    companion object

}
