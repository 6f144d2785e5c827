/*
 * Drives a sleep-timing screen. A single start button begins timing on tap and ends it on long
 * press, while an observer on the view model's timing flag restyles that button. A tap records the
 * first start time as an open sleep span and saves it. A long press stops short sessions at once;
 * longer ones get a confirmation dialog whose result triggers a rewarded ad, a result display and
 * the stop. The view model holds all timing state, so every handler reads and writes it rather
 * than fields of its own.
 */
package com.mc.cpyr.walk_run.module_sleep.view

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import ad.display.listener.AdLoader as RewardVideoAd
import app.login.nav.navigate
import app.security.strings.codec.impl.TextDecoder
import ad.display.listener.AdLoader as AdManager
import app.base.viewmodel.BaseBindingFragment
import app.ui.view.ContentFragment
import app.toast.ToastUtils
import app.ui.countdown.model.TimeItemList.Span as SleepRecord
import app.walk.main.feature.sleep.databinding.AwardInfo
import app.sleep.dialog.view.SleepDialogFragment
import app.sleep.ui.SleepResultHost
import app.sleep.ui.SleepResultRunnable
import app.signin.viewmodel.SleepViewModel
import cn.dwkandroidrwd.hypctsoptic.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.forjrking.drawable.Shape
import com.mc.cpyr.lib_common.databinding.DrawableLoader
import o0O00o00.oO0o0o.oOOo0OO
import io.reactivex.rxjava3.kotlin.subscribeBy

@Route(path = "/sleep/page/home")
class SleepFragment : BaseBindingFragment<AwardInfo>() {
    /**
     * Created lazily with a plain factory and scoped to this fragment, so the handlers and the
     * layout binding share one instance for the fragment's lifetime.
     */
    private val viewModel: SleepViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(SleepViewModel::class.java)
    }

    override fun getViewModel(): app.base.viewmodel.BaseViewModel = viewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): AwardInfo {
        return AwardInfo.inflate(inflater, container, false)
    }


    override fun setupViews() {
        // 绑定ViewModel到布局
        binding.viewModel = viewModel

        // 设置按钮监听器
        binding.titleBar.apply {
            setBackClickListener {

                // Finishing the host activity ends the whole screen rather than just this
                // fragment.
                requireActivity().finish()
            }
            setMenuClickListener {
                navigate(requireContext(), oOOo0OO.ooO0Oo(byteArrayOf(), 18))
            }
        }
        // The ad is placed in the layout's ad container and its callback does nothing, so timing
        // never waits on it.
        AdManager.showAd(
            TextDecoder.decode(byteArrayOf(), 165),
            binding. adContainer,
            this,
            ContentFragment(),
            { }
        )


        // 根据计时状态设置按钮样式和文字
        viewModel.isTiming.observe(this, Observer { isActive ->
            val shape = Shape.RECTANGLE
            // Runs on every change of the flag, so the button's look and label follow the view
            // model whichever handler toggled it.
            if (isActive) {
                binding.startButton.background = DrawableLoader.Builder(shape)
                    .radius(24f) // 设置圆角
                    .gradient( // 设置渐变
                        DrawableLoader.GradientAngle.LEFT_RIGHT,
                        TextDecoder.decode(byteArrayOf(), 190),
                        oOOo0OO.ooO0Oo(byteArrayOf(), 150),
                        ""
                    )
                    .build()
                binding.startButton.text = oOOo0OO.ooO0Oo(byteArrayOf(), 242)

            } else {
                binding.startButton.background = DrawableLoader.Builder(shape)
                    .radius(24f) // 设置圆角
                    .gradientColors( // 使用颜色资源设置渐变
                        DrawableLoader.GradientAngle.LEFT_RIGHT,
                        R.color.cai,
                        R.color.cul,
                        Color.WHITE
                    )
                    .build()
                binding.startButton.text = TextDecoder.decode(byteArrayOf(), 233)
            }
            // Refreshed after each restyle so the elapsed text matches the new state at once.
            viewModel.refreshElapsedText()
        })


        // 未计时时开始计时，首次开始时记录开始时间
        binding.startButton.setOnClickListener { view ->
            if (view is AppCompatButton && viewModel.isTiming.value == false) {
                // The tap only acts when the flag is exactly false, so a null flag does nothing. A
                // start time of zero means no session has begun; while it stays nonzero, later
                // taps reuse it and add no new span.
                if (viewModel.startTime == 0L) {
                    val now = System.currentTimeMillis()
                    viewModel.startTime = now
                    // A null end marks the span as still open, and saving right away persists the
                    // start before timing begins.
                    viewModel.sleepHistory.items.add(SleepRecord(now, null))
                    viewModel.saveSleepRecord()
                }
                viewModel.isTiming.value = true
                viewModel.refreshElapsedText()
            }
        }

        // Every branch returns true, consuming the long press so the tap handler does not also
        // fire. A false flag means there is nothing to stop.
        binding.startButton.setOnLongClickListener {
            if (viewModel.isTiming.value == false) {
                return@setOnLongClickListener true
            }

            // 计时不足3分钟时直接停止
            val duration = System.currentTimeMillis() - viewModel.startTime
            // The limit is 180000 ms. For example, a press 120000 ms after the start is below it
            // and stops at once, while one at 200000 ms goes on to the dialog.
            if (duration < 3 * 60 * 1000L) {
                ToastUtils.showInfo(oOOo0OO.ooO0Oo(byteArrayOf(), 148))
                viewModel.onToggleClicked(binding.startButton)
                return@setOnLongClickListener true
            }

            // 显示对话框
            val dialog = SleepDialogFragment()
            // Nothing further happens until the dialog's stream emits. The ad, the result display
            // and the stop then run in that order inside the subscriber.
            dialog.showDialog(childFragmentManager, TextDecoder.decode(byteArrayOf(), 211))
                .subscribeBy {
                    // 首先显示激励广告
                    RewardVideoAd.loadSplashAd("", childFragmentManager) { }
                    // then the sleep's result (its start, its end now, how long)
                    SleepResultRunnable(SleepResultHost(this)).run()
                    // Stopping comes last, after the result has been shown; if it clears the flag,
                    // the observer above restyles the button.
                    viewModel.onToggleClicked(binding.startButton)
                }

            true
        }


    }

    /**
     * Nothing is released here; view teardown is left to the base class.
     */
    override fun releaseViews() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
