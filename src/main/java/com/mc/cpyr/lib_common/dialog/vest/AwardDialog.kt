/*
 * Shows a reward dialog that plays an animation over the award image, reports analytics events and
 * lets the user close it or tap the image to load an ad whose success adds a multiplied award to
 * ProgressManager's progress. The fields awardAmount, awardMode and multiplier hold the shared
 * state: onActivityCreated fills them from arguments and rollReward, refreshTitle, updateTitle and
 * holdOnClick render text from them, and the ad callback switches awardMode to 2. Both closing and
 * tapping the image in mode 2 set result code -3 and dismiss.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.lib_common.utils.Source
import com.vellafen.api.biz.ad.entity.ad.AdStatus

import cn.dwkandroidrwd.hypctsoptic.R

import lib.text.StringDecoder

import app.biz.common.ui.databinding.LoginViewModel
import app.ad.dialog.BaseBindingDialog
import ad.display.listener.AdLoader
import app.award.progress.ProgressManager
import app.animation.fly.LottieOverlay
import app.animation.fly.SourceConfig
import app.animation.fly.SpanStyler
import app.core.notice.util.NoticeHelper
import app.core.text.codec.impl.StringCipher
import app.debug.EventDispatcher
import app.debug.AppProxy as AdManagerHolder
import common.util.ext.size.dpToPx

/**
 * Registered with ARouter under this path so callers can open the dialog by path instead of by
 * class reference.
 */
@Route(path = "/libcommon/cornucopia/fm/award")
class AwardDialog : BaseBindingDialog<LoginViewModel>() {

    /**
     * Base award read from arguments; it stays 0f when the argument is absent, because the current
     * value is passed as the getFloat default.
     */
    var awardAmount = 0f
    /**
     * Mode 1 shows the subtitle and lets an image tap load an ad; mode 2 is treated as already
     * awarded, and the ad success branch sets it.
     */
    var awardMode: Int = 1
    /**
     * Replaced by rollReward in onActivityCreated, then used both for display and for the amount
     * added on ad success.
     */
    var multiplier = 1

    /**
     * Lazy, so the overlay is only built when the first layout pass fires.
     */
    val settingsLazy: Lazy<LottieOverlay> = lazy { LottieOverlay() }

    override fun createBinding2(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LoginViewModel {
        return LoginViewModel.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With null arguments the defaults stay, an amount of 0f and mode 1.
        arguments?.let {
            awardAmount = it.getFloat(StringDecoder.decode(byteArrayOf(), 211), awardAmount)
            awardMode = it.getInt(StringDecoder.decode(byteArrayOf(), 20), 1)
        }

        // Mode 1 records a single event; any other mode records one per source ordinal, and
        // ordinals other than 3, 4, 5 and 9 record nothing.
        if (1 == awardMode) {
            EventDispatcher.recordName(StringDecoder.decode(byteArrayOf(), 73))
        } else {
            SourceConfig.fetchSource { source: Source ->
                when (source.ordinal) {
                    3 -> EventDispatcher.recordName(StringCipher.decode(byteArrayOf(), 79))
                    4 -> EventDispatcher.recordName(StringCipher.decode(byteArrayOf(), 236))
                    5 -> EventDispatcher.recordName(StringCipher.decode(byteArrayOf(), 40))
                    9 -> {
                        // In-place XOR decode of the event name
                        val bytes = byteArrayOf()
                        for (index in 24 downTo 1) {
                            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                        }
                        bytes[0] = (229.toByte().toInt() xor bytes[0].toInt()).toByte()
                        EventDispatcher.recordName(String(bytes, Charsets.UTF_8))
                    }
                }
            }
        }

        // Rolled once, before any tap, so the mode 1 title from refreshTitle and the amount added
        // after the ad agree.
        multiplier = ProgressManager.instance.rollReward()

        binding.contentLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                // Removes itself so the animation starts only once, on the first layout, when the
                // image width is no longer 0.
                v.removeOnLayoutChangeListener(this)
                // Horizontal start is half the image width minus dpToPx of 40; if that returns 80,
                // a 300px-wide image gives 150 - 80 = 70.
                val startX = binding.awardImage.width / 2 - dpToPx(requireActivity(), 40)
                val startY = dpToPx(requireActivity(), 10)
                settingsLazy.value.also {
                    it.showLottie(
                        binding.contentLayout, binding.awardImage,
                        startX, startY
                    )
                }
            }
        })

        // The event choice mirrors the creation path: mode 1 gives one event, otherwise it depends
        // on the source ordinal.
        binding.closeView.setOnClickListener {
            SourceConfig.fetchSource { source: Source ->
                if (1 == awardMode) {
                    EventDispatcher.recordName(StringCipher.decode(byteArrayOf(), 237))
                } else {
                    when (source.ordinal) {
                        3 -> {
                            EventDispatcher.recordName(StringCipher.decode(byteArrayOf(), 74))
                        }
                        4 -> {
                            EventDispatcher.recordName(StringCipher.decode(byteArrayOf(), 213))
                        }
                        5 -> {
                            EventDispatcher.recordName(StringCipher.decode(byteArrayOf(), 203))
                        }
                        9 -> {
                            // In-place XOR decode of the event name
                            val bytes = byteArrayOf()
                            for (index in 25 downTo 1) {
                                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                            }
                            bytes[0] = (219.toByte().toInt() xor bytes[0].toInt()).toByte()
                            EventDispatcher.recordName(String(bytes, Charsets.UTF_8))
                        }
                    }
                }
            }

            // The result code is set before dismissAllowingStateLoss, which dismisses without
            // throwing even after the host state was saved.
            setResultCode(-3)
            dismissAllowingStateLoss()
        }

        // When already in mode 2, the action text shows the claimed label with no drawable.
        val awarded = awardMode == 2
        ProgressManager.instance.formatProgress(awardAmount * 2)
        holdOnClick(awarded)
        // Passing false means the title uses the base amount, which in mode 1 is already
        // multiplied by the rolled multiplier.
        refreshTitle(false)

        val initLv = ProgressManager.instance
        // Configured before progress is read, the same order the ad success branch uses.
        initLv.ensureConfigured()
        updateTitle(initLv.formatProgress(initLv.progress))

        binding.awardImage.setOnClickListener {
            // In mode 2 a tap behaves like close and never reaches the ad load below.
            if (2 == awardMode) {
                SourceConfig.fetchSource { source: Source ->
                    when (source.ordinal) {
                        3 -> EventDispatcher.recordName(StringCipher.decode(byteArrayOf(), 39))
                        4 -> EventDispatcher.recordName(StringCipher.decode(byteArrayOf(), 182))
                        5 -> EventDispatcher.recordName(StringDecoder.decode(byteArrayOf(), 173))
                        9 -> {
                            // In-place XOR decode of the event name
                            val bytes = byteArrayOf()
                            for (index in 35 downTo 1) {
                                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                            }
                            bytes[0] = (164.toByte().toInt() xor bytes[0].toInt()).toByte()
                            EventDispatcher.recordName(String(bytes, Charsets.UTF_8))
                        }
                    }
                }
                setResultCode(-3)
                dismissAllowingStateLoss()
                return@setOnClickListener
            } else {
                EventDispatcher.recordName(StringCipher.decode(byteArrayOf(), 54))
            }

            AdLoader.loadSplashAd(
                StringDecoder.decode(byteArrayOf(), 9),
                childFragmentManager
            ) { status: AdStatus ->
                when (status.ordinal) {
                    // Ordinal 5 is handled as success: mode becomes 2 before refreshTitle, so the
                    // subtitle hides and the second title prefix is used. It then adds awardAmount
                    // times multiplier, e.g. 0.3 × 2 = 0.6, and shows the new progress.
                    5 -> {
                        awardMode = 2
                        holdOnClick(true)

                        val newAwardAmount = awardAmount * multiplier
                        refreshTitle(true)
                        val manager = ProgressManager.instance
                        manager.ensureConfigured()
                        ProgressManager.instance.addProgress(newAwardAmount)
                        updateTitle(manager.formatProgress(manager.progress))
                    }
                    // Ordinal 7 shows a notice with the R.string.avp text; every other status is
                    // ignored.
                    7 -> {
                        val openFail = getString(R.string.avp)
                        val awardImage = binding.awardImage
                        NoticeHelper.show(byteArrayOf(), 48, openFail, openFail)
                    }
                }
            }
        }

        val adNativePosition = StringDecoder.decode(byteArrayOf(), 102)
        // Loads an ad into adContainer with an empty completion callback.
        AdLoader.showAd(adNativePosition, binding.adContainer, this) {

        }
    }

    override fun onDestroyView() {
        // The closeView timer is cancelled before super so it stops while the binding is still
        // valid.
        binding.closeView.cancelTimer()
        super.onDestroyView()
    }

    /**
     * Picks the highlighted amount: mode 1 always multiplies, and mode 2 multiplies only when
     * allIn is true. With amount 1 and multiplier 2, mode 1 gives 2, while mode 2 gives 1 for
     * false and 2 for true.
     */
    fun refreshTitle(allIn: Boolean) {
        val baseAmount = if (1 == awardMode) {
            ProgressManager.instance.formatProgress(awardAmount * multiplier)
        } else {
            ProgressManager.instance.formatProgress(awardAmount)
        }
        val amountText = if (allIn) {
            ProgressManager.instance.formatProgress(awardAmount * multiplier)
        } else {
            baseAmount
        }

        // The subtitle only shows in mode 1, and it appends the raw Float, so 1f renders as 1.0.
        binding.subtitleText.visibility = if (1 == awardMode) View.VISIBLE else View.GONE
        var text = StringDecoder.decode(byteArrayOf(), 188) + awardAmount + ""
        binding.subtitleText.text = text

        val title = if (1 == awardMode) {
            StringDecoder.decode(byteArrayOf(), 191) + amountText + '\u5143'
        } else {
            StringCipher.decode(byteArrayOf(), 118) + amountText + '\u5143'
        }

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 212))

        // Colours the amountText occurrence inside the title; the amount is highlighted because it
        // is passed as the keyword.
        val span = SpanStyler.colorKeyword(title, amountText, 39, color, false)
        binding.rewardText.text = span
    }


    fun updateTitle(text: String) {
        // Prepends a fixed prefix to the formatted progress passed in.
        val title = StringDecoder.decode(byteArrayOf(), 65) + text + ""
        binding.titleText.setText(title)
    }

    /**
     * True shows the claimed label and clears all compound drawables; false shows the action
     * label, prefixed with extra text when isStartAllowed returns false.
     */
    fun holdOnClick(click: Boolean) {
        if (click) {
            binding.actionText.text = StringCipher.decode(byteArrayOf(), 223)
            binding.actionText.setCompoundDrawables(null, null, null, null)
        } else {
            val text = StringCipher.decode(byteArrayOf(), 5)
            val usePoint = if (AdManagerHolder.isStartAllowed())  {
                text
            } else {
                "${StringCipher.decode(byteArrayOf(), 176)}$text"
            }
            binding.actionText.text = usePoint
        }
    }

    /**
     * No state to clear.
     */
    override fun clearState() {}

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 76)
            StringCipher.decode(byteArrayOf(), 68)
            StringDecoder.decode(byteArrayOf(), 105)
        }
    }
}
