/*
 * Builds a body-data form: it styles the heading, shows an ad in a container, and preselects a
 * gender button from the view model's startHour value. On submit it parses the inputs into a
 * BodyData record and writes it through CacheStore under "body:db". The write result is observed
 * on the main thread, and its disposable is handed to the view model. The back button finishes the
 * host activity.
 */
package com.cc.bb.apacket07.body.view

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import ad.display.listener.AdLoader
import app.cache.json.CacheStore
import app.ui.view.ContentFragment
import app.base.viewmodel.BaseBindingFragment
import app.animation.fly.SpanStyler
import app.ui.statusbar.rom.StatusBarUtils
import app.feature.health.tracker.body.data.BodyData
import app.sleep.rx.ErrorLogConsumer
import app.sleep.rx.SleepEventConsumer
import app.sleep.rx.SleepViewModel
import app.databinding.home.FormBinding
import cn.dwkandroidrwd.hypctsoptic.R
import com.alibaba.android.arouter.facade.annotation.Route
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

@Route(path = "/new/body/page/new/home")
class BodyFragment : BaseBindingFragment<FormBinding>() {

    /**
     * Created once, on first access through getViewModel, by a plain NewInstanceFactory scoped to
     * this fragment.
     */
    private val viewModelLazy = kotlin.lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[SleepViewModel::class.java]
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FormBinding {
        return FormBinding.inflate(inflater, container, false)
    }

    override fun getViewModel(): SleepViewModel {
        return viewModelLazy.value
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the white status bar with dark icons comes back after another
        // screen changed it.
        val color = android.graphics.Color.parseColor("#FFFFFF")
        StatusBarUtils.setStatusBarColor2(requireActivity(), color)
        StatusBarUtils.setStatusBarLightMode(requireActivity(), true)
    }

    override fun setupViews() {
        binding.setViewModel(getViewModel())

        // 初始化标题文字
        binding.errorText.text = SpanStyler.colorKeywordsStyled(
            "开始记录身体数据吧",
            arrayOf("身体数据"),
            Color.parseColor("#FFD025"),
            false
        )

        //加载广告
        AdLoader.showAd("load_msg", binding.container, this, ContentFragment()) {}


        // Only 1 checks male and only 2 checks female; null or any other value leaves the current
        // selection as it is.
        getViewModel().startHour.observe(this, object : Observer<Int?> {
            override fun onChanged(value: Int?) {
                when (value) {
                    1 -> {
                        binding.optionGroup.check(R.id.body_gender_male)
                    }

                    2 -> {
                        binding.optionGroup.check(R.id.body_gender_female)
                    }
                }

            }
        })

        binding.toolbar.setBackClickListener {
            requireActivity().finish()
        }

        binding.submitButton.setOnClickListener {
            val isMale = binding.optionGroup.checkedRadioButtonId == R.id.body_gender_male
            // No gender is stored when neither option is checked
            val gender = if (isMale) 1
            else if (binding.optionGroup.checkedRadioButtonId == R.id.body_gender_female) 2
            else null
            // Stature is read from emailInput, birth year from nameInput and weight from
            // phoneInput. toIntOrNull turns blank or non-numeric text such as "170cm" into null
            // instead of throwing.
            val stature =
                binding.emailInput.text.toString().toIntOrNull()
            val birthYear = binding.nameInput.text.toString().toIntOrNull()
            val weight =
                binding.phoneInput.text.toString().toIntOrNull()
            val data = BodyData(
                gender,
                birthYear,
                stature,
                weight
            )
            val viewModel = getViewModel()
            // Registering the disposable ties the subscription to the view model's lifetime. The
            // !! throws if put returns null.
            viewModel.addDisposable(
                CacheStore.put("body:db", data)!!
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SleepEventConsumer, ErrorLogConsumer)
            )
        }
    }

    override fun releaseViews() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
