/*
 * Shows a daily water-intake screen with a count, a percentage, an animated progress bar measured
 * against 8 cups, and a list of today's drink records. Tapping the drink button opens a dialog.
 * When the dialog returns a result, a keyframe for today is added to the view model's history, the
 * live list is refreshed, and the whole history is written to the cache store. The observer on
 * liveHistory does every display update. The private progress field keeps the last shown
 * percentage, so each animation starts from it.
 */
package com.mc.cpyr.amazing.module_water.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import ad.display.listener.AdLoader
import app.cache.json.CacheStore
import app.ui.view.ContentFragment
import app.animation.fly.SpanStyler
import com.widget.kit.tips.ToastKit
import app.base.viewmodel.BaseBindingFragment
import app.base.viewmodel.BaseViewModel
import app.core.lib.module.water.databinding.FragmentWaterBinding
import app.timeline.Timeline as WaterHistory
import app.feature.water.ui.main.progress.adapter.RecordAdapter
import app.water.dialog.WaterDialogFragment
import app.history.sync.HistoryViewModel as WaterViewModel
import app.login.nav.navigate
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Objects
import o0O00o00.oO0o0o.oOOo0OO
import oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o

@Route(path = "/water/page/home")
class WaterFragment : BaseBindingFragment<ViewDataBinding>() {

    /**
     * Created lazily with NewInstanceFactory and scoped to this fragment, so the first access
     * comes from setupViews.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(WaterViewModel::class.java)
    }
    private val adapter = RecordAdapter()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return FragmentWaterBinding.inflate(inflater, container, false)
    }

    override fun getViewModel(): BaseViewModel {
        return getWaterViewModel()
    }

    override fun setupViews() {
        (binding as FragmentWaterBinding).tvTip.apply {

            text = SpanStyler.colorKeyword(oOoOoO0o.oOoOoO0o(byteArrayOf(), 30),
                oOoOoO0o.oOoOoO0o(byteArrayOf(), 221), 38,
                Color.parseColor(oOoOoO0o.oOoOoO0o(byteArrayOf(), 203)), false
            )
        }
        (binding as FragmentWaterBinding).recyclerView.adapter=adapter
        (binding as FragmentWaterBinding).recyclerView.layoutManager= LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
        (binding as FragmentWaterBinding).titleBar.setBackClickListener{
            // Finishes the whole hosting activity, not just this fragment.
            requireActivity().finish()
        }
        (binding as FragmentWaterBinding).titleBar.setMenuClickListener {
            navigate(requireContext(), oOOo0OO.ooO0Oo(byteArrayOf(), 144))
        }
        (binding as FragmentWaterBinding).btnDrink.setOnClickListener {
            // progress holds the clamped percentage from the last history update, so once 8 or
            // more records exist the toast appears and no dialog opens.
            if (progress==100f){
                ToastKit.show(requireContext(), oOoOoO0o.oOoOoO0o(byteArrayOf(), 204))
                return@setOnClickListener
            }
            WaterDialogFragment()
                .showForResult(childFragmentManager, oOoOoO0o.oOoOoO0o(byteArrayOf(), 63))
                .subscribeBy {
                    val model = getWaterViewModel()
                    val index = model.indexOfToday()
                    if (index != -1) {
                        // at most 8 cups are recorded per day
                        if (model.historyState.frames[index].samples.size < 8) {
                            model.historyState.frames[index].samples.add(WaterHistory.Frame.Keyframe(true, System.currentTimeMillis()))
                        }
                    } else {
                        // no record for today yet
                        val list = ArrayList<WaterHistory.Frame.Keyframe>()
                        list.add(WaterHistory.Frame.Keyframe(true, System.currentTimeMillis()))
                        model.historyState.frames.add(WaterHistory.Frame(System.currentTimeMillis(), list))
                    }
                    // After either branch a frame for today exists, so its index is looked up
                    // again; setting the value fires the observer below, which redraws the count,
                    // the percentage and the list.
                    model.liveHistory.value = model.historyState.frames[model.indexOfToday()].samples
                    Objects.requireNonNull(model.loader)
                    // The save is registered with the view model so it can be disposed with it;
                    // errors while saving are only printed.
                    model.addDisposable(
                        CacheStore.put(oOOo0OO.ooO0Oo(byteArrayOf(), 53), model.historyState)
                            ?.subscribe({ }, { it.printStackTrace() })
                    )
                }
        }
        AdLoader.showAd(oOOo0OO.ooO0Oo(byteArrayOf(), 118), (binding as FragmentWaterBinding).adContainer, this, ContentFragment()) { }

        // Example: 3 samples give 3 * 100 / 8 = 37.5 percent, while 10 samples give 125, which the
        // target clamps to 100. The percent text first gets the unclamped value with decimals,
        // then the animator below overwrites it with whole numbers.
        getWaterViewModel().liveHistory.observe(this) {
            (binding as FragmentWaterBinding).tvCount.text=oOOo0OO.ooO0Oo(byteArrayOf(), 233)+ it.size+""
            (binding as FragmentWaterBinding).tvPercent.text="${it.size*100f/8}%"
            val target = if (it.size*100f/8 > 100f) 100f else it.size*100f/8
            ObjectAnimator.ofFloat((binding as FragmentWaterBinding).progressView, oOOo0OO.ooO0Oo(byteArrayOf(), 57),progress,target).apply {
                duration=1000L
                start()
            }
            // Runs alongside the bar animation for the same second, stepping the text from the
            // previous whole percentage to the target.
            ValueAnimator.ofInt(progress.toInt(), target.toInt()).apply {

                duration=1000L
                addUpdateListener { animator ->
                    (binding as FragmentWaterBinding).tvPercent.text = "${animator.animatedValue as Int}%"
                }
                start()
            }

            // Saved so the next update animates from here and the drink button can detect that the
            // goal is reached.
            progress=target

            // The list shows the same samples that were counted above.
            adapter.setList(it)
        }

    }

    /**
     * Starts at 0, so the first observed history animates up from an empty bar.
     */
    private var progress=0f

    fun getWaterViewModel(): WaterViewModel {
        return viewModel
    }

    override fun releaseViews() {

    }

    companion object{
        const val  DEFAULT_POSITION=0
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
