/*
 * Shows step progress: when the repository's LiveData `subject` emits, the fragment rebuilds a
 * list of `StepProgress` entries, shows them in a horizontal snapping RecyclerView and updates the
 * count, distance and time texts from the newest entry. `progressList` is state shared by the
 * observer and `selectStep`, and at most one of its entries is highlighted at a time. The click
 * and scroll listeners are given this fragment and the snap helper. An ad is also loaded into
 * `adContainer` during setup.
 */
package com.mc.cpyr.walk_run.module_step.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import ad.display.listener.AdLoader
import app.base.viewmodel.BaseBindingFragment
import app.base.viewmodel.BaseViewModel
import common.util.ext.size.dpToPx
import app.step.view.AdStatusCallback
import app.step.data.StepRepository
import app.step.databinding.StepBinding
import app.step.model.StepProgress
import app.step.view.StepAdStatusAction
import app.step.view.StepItemClickListener
import app.step.view.StepScrollListener
import app.text.StringDecoder
import app.toast.TimeFormatter
import app.ui.decoration.LinearItemSpacing
import app.ui.statusbar.rom.StatusBarUtils
import app.ui.view.ContentFragment
import androidx.recyclerview.widget.LinearSnapHelper

@Route(path = "/steep/page/home")
class StepFragment : BaseBindingFragment<StepBinding>() {
    override fun getViewModel(): BaseViewModel = stepViewModel
    /**
     * Lazy, so the ViewModel is created on first use, either by `getViewModel` or in `setupViews`;
     * `NewInstanceFactory` requires `StepRepository` to have a no-argument constructor.
     */
    val stepViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(StepRepository::class.java)
    }
    private val adapter = StepAdStatusAction()
    private var progressList = ArrayList<StepProgress>()

    /**
     * Derives the stats from the step count by example: 4000 steps gives distance 4000 / 2000 =
     * 2.0, which is passed to the formatter with 2, and time = (2.0 * 60).toInt() = 120.
     */
    fun updateStats(step: Int) {
        // 假设每步平均长度为0.5米，可以根据实际情况调整

        val distance = step .toFloat() / 2000
        binding.distanceView.text = TimeFormatter.formatFloat(distance, 2)

        val time = (distance * 60).toInt()
        binding.timeView.text =time.toString()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): StepBinding {
        return StepBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {

        StatusBarUtils.setStatusBarLightMode(requireActivity(), true)

        binding.titleBar.setBackClickListener {
            requireActivity().finish()
        }
        AdLoader.showAd(
            StringDecoder.decode(byteArrayOf(), 23),
            binding.adContainer,
            this,
            ContentFragment(),
            AdStatusCallback
        )
        // The layout manager and adapter are set before the snap helper is attached, and the same
        // helper is passed to the scroll listener.
        val snapHelper = LinearSnapHelper()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(LinearItemSpacing(LinearLayoutManager.HORIZONTAL, dpToPx(requireContext(), 4)))
        adapter.setOnItemClickListener(StepItemClickListener(this))
        snapHelper.attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.addOnScrollListener(StepScrollListener(this, snapHelper))
        stepViewModel.subject.observe(this) {
            binding.countView.text = it.items?.lastOrNull()?.height.toString()
            updateStats(it.items?.lastOrNull()?.height ?: 0)


            // The list is cleared first, so it reflects only the latest emission.
            progressList.clear()
            // Only the element added when the list already holds size - 1 entries, meaning the
            // last one, is marked highlighted.
            it.items?.forEach {phase->
                if (progressList.size==(it.items?.size ?: 0) - 1){
                    progressList.add(StepProgress(true,it.count,phase.height,phase.timestamp))

                }else{
                    progressList.add(StepProgress(false,it.count,phase.height,phase.timestamp))

                }
            }
            adapter.setList(progressList)
            // Jumps to the newest entry, which is the highlighted one.
            binding.recyclerView.scrollToPosition(progressList.size - 1)
        }
    }

    fun selectStep(position: Int) {
        // Selecting the entry that is already highlighted does nothing, which skips a needless
        // refresh.
        if (progressList[position].highlighted) return
        progressList.find { it.highlighted }?.highlighted = false
        progressList[position].highlighted = true
        binding.countView.text = progressList[position].count.toString()
        updateStats(progressList[position].count)
        // A full refresh is used because two items change, the old highlight and the new one.
        adapter.notifyDataSetChanged()
    }

    override fun releaseViews() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
