/*
 * Shows a daily popularity card backed by one saved state per scene name. loadData reads that
 * state from preferences as JSON, creates a random one on first visit, or swaps in a zeroed one
 * once the local day after its timestamp has begun. It then publishes the state through the
 * SceneState view model's LiveData, whose observer restyles the page. Both the watch icon and the
 * button report a feature use and open the reward video dialog through the companion helper.
 */
package com.mc.cpyr.chat.ui

import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.sdk.ui.view.splash.dialog.SplashDialogConfig as AwardAdConfig
import app.sdk.ui.view.splash.dialog.SplashAdDialog as AwardAdDialog
import app.ui.base.binding.list.DataViewModel as CommonViewModel
import app.session.auth.base.BaseBindingFragment
import app.livedata.stickyfix.FilteringConsumer
import app.livedata.stickyfix.PrefsStore
import app.cache.repository.EventTracker as RpgRepository
import app.chat.module.databinding.RecyclerPageBase
import app.chat.ui.observer.PopularityEventConsumer
import app.chat.list.viewmodel.ChatConfig
import app.chat.list.viewmodel.ChatState
import app.chat.list.viewmodel.SceneState
import app.debug.EventDispatcher
import app.util.codec.string.bytes.decoder.ByteStringDecoder
import cn.chat.app.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.mc.cpyr.rgp.model.utils.AwardAdType
import java.util.TimeZone
import kotlin.random.Random
import support.text.StringDecoder

@Route(path = "/chat/fragment/popularity")
class PopularityFragment : BaseBindingFragment<RecyclerPageBase, CommonViewModel>() {
    companion object {
        /**
         * Exposed to Java as a static field rather than through a getter.
         */
        @JvmField
        val zero = 0

        /**
         * Builds a reward dialog whose events go through a FilteringConsumer wrapping a
         * PopularityEventConsumer tied to this fragment. It is shown on the child fragment manager
         * under the same tag passed in the config.
         */
        @JvmStatic
        fun showVideoAdDialog(fragment: PopularityFragment) {
            val fragmentManager = fragment.childFragmentManager
            val consumer = PopularityEventConsumer(fragment)
            val type = AwardAdType.VIDEO
            val tag = ByteStringDecoder.decode(byteArrayOf(), 15)
            AwardAdDialog.newInstance(
                AwardAdConfig(
                    tag,
                    true, false, true
                )
                ,
                FilteringConsumer(consumer)
            ).show(fragmentManager, tag)
        }
    }

    override fun createViewModel(): CommonViewModel {
        // Creates a SceneState even though the declared type is CommonViewModel; the cast in
        // loadData depends on this.
        return ViewModelProvider(this)[SceneState::class.java]
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun loadData() {
        EventDispatcher.recordName(StringDecoder.decode(byteArrayOf(), 48))
        val sceneState = viewModel as SceneState
        val sceneKey = sceneState.sceneName
        // The empty-string default makes a missing key and an empty saved value both count as a
        // first visit.
        val savedJson = PrefsStore.prefs.getString(sceneKey, "")
        if (savedJson.isNullOrEmpty()) {
            val random = Random
            // The count falls in 700..899 because nextInt's upper bound is exclusive. The ratio
            // falls in [82.0, 96.99).
            val newState = ChatState(
                false, random.nextInt(
                    500, 700
                ) + 200, System.currentTimeMillis(),
                random.nextDouble(82.toDouble(), 96.99)
            )
            sceneState.sceneData.value = newState
            val newJson = Gson().toJson(newState)
            // Only this new state is persisted. The reset state below is published but never
            // written back.
            PrefsStore.putString(sceneState.sceneName, newJson)
        } else {
            val savedState = Gson().fromJson(
                savedJson, ChatState::class.java
            )
            val savedStateTime = savedState.timestamp

            val savedTime = savedStateTime
            val currentTime = System.currentTimeMillis()
            val timeZone = TimeZone.getDefault()
            // start of the local day following the saved time
            val times = (savedTime + 24 * 60 * 60 * 1000L - (
                    savedTime + timeZone.rawOffset) % (1000 * 60 * 60 * 24L))
            Log.e(ByteStringDecoder.decode(byteArrayOf(), 41), ByteStringDecoder.decode(byteArrayOf(), 84) + times)
            // Once that boundary has passed, the stored state is shown as unread = false with zero
            // count and timestamp.
            if (currentTime >= times) {
                val resetState =
                    ChatState(false, 0, 0, 0.1)
                sceneState.sceneData.value = resetState
            } else {
                sceneState.sceneData.value = savedState
            }
        }


        // LiveData delivers the value set above once this observer becomes active. So the state
        // chosen earlier still reaches it.
        sceneState.sceneData.observe(this, Observer {
            // Only a true unread flag changes the UI. A false flag leaves the button enabled and
            // the texts as set elsewhere.
            if (it.unread) {
                binding.watchAdButton.text = StringDecoder.decode(byteArrayOf(), 135)

                binding.watchAdButton.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 160)))
                binding.watchAdButton.setBackgroundResource(R.drawable.bg_watch_ad_disabled)
                binding.watchAdButton.setEnabled(false)
                binding.watchAdIcon.setEnabled(false)
                val spans = SpannableString(
                    getString(
                        R.string.popularity_count,
                        it.count
                    )
                )
                // Enlarges only the final character of the formatted count to 40 px.
                spans.setSpan(
                    AbsoluteSizeSpan(40), spans.length - 1, spans.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.countText.text = (spans)

                binding.descText.text = Html.fromHtml(
                    getString(
                        R.string.popularity_rate, it.ratio,
                        StringDecoder.decode(byteArrayOf(), 185)
                    )
                )
            }
        })
        // Shows a count of 220..239 without reading the stored state.
        val spans = SpannableString(
            getString(
                R.string.popularity_count,
                Random.nextInt(20, 40) + 200
            )
        )
        spans.setSpan(
            AbsoluteSizeSpan(40), spans.length - 1, spans.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.countText.text = (spans)
        Log.e(ByteStringDecoder.decode(byteArrayOf(), 93), ByteStringDecoder.decode(byteArrayOf(), 179) + 0.0f)
        // The icon and the button share one action. Disabling both in the unread branch stops the
        // dialog from being reopened.
        binding.watchAdIcon.setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(it: android.view.View) {
                RpgRepository.reportFeatureUse()
                showVideoAdDialog(this@PopularityFragment)
            }
        })

        binding.watchAdButton.setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(it: android.view.View) {
                RpgRepository.reportFeatureUse()
                showVideoAdDialog(this@PopularityFragment)
            }
        })
        binding.closeButton.setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(it: android.view.View) {
                // Closes the whole host activity, not just this fragment.
                requireActivity().finish()
            }
        })

    }

    override fun releaseResources() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_popularity
    }

    override fun bindViews() {
        // Both this shared observer and the unread branch in loadData write descText, so whichever
        // fires last decides the text.
        ChatConfig.floatState.observe(this, Observer {
            binding.apply {
                descText.text = Html.fromHtml(
                    getString(
                        R.string.popularity_progress,
                        it,
                        ByteStringDecoder.decode(byteArrayOf(), 146)
                    )
                )
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
