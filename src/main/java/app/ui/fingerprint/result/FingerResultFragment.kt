/*
 * Shows a result card whose texts and up to four action items come from the activity's shared ad
 * view model, with a fingerprint animation over its button. updateUi reads adConfig. When it is a
 * TabHost, updateUi fills the texts, starts the animation at once or through FingerLayoutListener,
 * and feeds the tabs to the grid. Otherwise it runs pendingCallbacks with false.
 */
package app.ui.fingerprint.result

import ad.interstitial.flow.AdLaunchViewModel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.ad.functional.BiAction
import app.battery.scenes.TabHost
import app.comment.data.databinding.CardBinding
import app.base.fragment.BaseFragment2
import app.data.item.dao.ActionItem
import app.ui.cards.CardAdapter
import app.util.text.codec.ByteStringDecoder
import com.drakeet.multitype.MultiTypeAdapter
import com.tz.gg.zz.utils.FingerHelper
import o0O00o00.oO0o0o.oOOo0OO

class FingerResultFragment : BaseFragment2<CardBinding>() {
    val viewModel: AdLaunchViewModel by lazy {
        ViewModelProvider(requireActivity()).get(AdLaunchViewModel::class.java)
    }
    val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(ActionItem::class, CardAdapter())
        }
    }
    val fingerHelperLazy: Lazy<FingerHelper> = lazy {
        FingerHelper(
            ByteStringDecoder.decode(byteArrayOf(), 219),
            ByteStringDecoder.decode(byteArrayOf(), 193),
            true,
            this
        )
    }

    var fingerPrintView: View? = null

    /**
     * Gets false when adConfig is not a TabHost or true on a button click, and is set to null
     * after either, so it runs at most once.
     */
    var pendingCallbacks: BiAction<Fragment, Boolean>? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CardBinding {
        return CardBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reading value here creates the helper even if no animation was shown, and passes
        // whatever view was stored, which may be null.
        fingerHelperLazy.value.removeFromParent(fingerPrintView)
    }

    override fun updateUi() {
        val module = viewModel.adConfig
        if (module !is TabHost) {
            pendingCallbacks?.run(this, false)
            pendingCallbacks = null
        } else {
            binding.titleView.text = viewModel.adConfig.awardInfo.title
            binding.subtitleView.text = viewModel.adConfig.awardInfo.subtitle
            binding.button.text = viewModel.adConfig.awardInfo.buttonText

            // A button that is already laid out with no pending layout can take the animation now;
            // otherwise the animation waits for the next layout pass.
            if (binding.button.isLaidOut && !binding.button.isLayoutRequested) {
                if(isVisible) {
                    fingerPrintView = fingerHelperLazy.value.showAnimation(
                        binding.constraintLayout,
                        binding.button,
                        size = 130f
                    )
                }
            } else {
                binding.button.addOnLayoutChangeListener(FingerLayoutListener(this))
            }
            val models = module.tabs
            if (models != null) {
                if (binding.recyclerView.adapter == null) {
                    binding.recyclerView.adapter = adapter
                }
                // Capped at four items: six tabs show the first four, and three tabs show all
                // three.
                adapter.items =
                    if (models.size>=4) models.subList(0,4) else models
                adapter.notifyDataSetChanged()
            }
        }
        // Set in both branches on every call, so the grid keeps four columns even when no items
        // are shown.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.button.setOnClickListener(ButtonClickListener(this))
    }

    override fun onPageReady() {}

    companion object {
        private val TAG = oOOo0OO.ooO0Oo(byteArrayOf(), 6)
    }
}
