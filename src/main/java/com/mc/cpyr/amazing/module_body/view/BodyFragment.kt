/*
 * Shows a body-information form and sends what the user enters to the server. The binding gets the
 * view model so layout expressions can read it. setupViews does all the wiring: it styles the tip
 * text, shows an ad, keeps the gender radio group in step with the view model's gender value, and
 * sets the back and submit handlers. On submit, the form fields are packed into a UserData2 and
 * posted through ApiClient, and the view model holds the resulting subscription.
 */
package com.mc.cpyr.amazing.module_body.view

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import ad.display.listener.AdLoader
import app.ui.view.ContentFragment as AdConfig
import app.core.module.base.net.ApiClient
import app.animation.fly.SpanStyler as SpanUtils
import app.base.viewmodel.BaseBindingFragment
import app.base.viewmodel.BaseViewModel
import app.lottery.turntable.AdStatusLogger as BodyAdListener
import app.core.module.body.info.databinding.BodyFragmentBinding
import app.core.module.body.info.model.UserData2
import app.core.module.body.info.viewmodel.BodyViewModel
import app.core.module.body.info.viewmodel.SaveInfoConsumer
import app.sleep.rx.ErrorLogConsumer as SaveInfoErrorConsumer
import app.util.strings.codec.impl.StringCodec
import cn.dwkandroidrwd.hypctsoptic.R
import com.alibaba.android.arouter.facade.annotation.Route
import o0O00o00.oO0o0o.oOOo0OO
import java.util.Objects

@Route(path = "/body/page/home")
class BodyFragment : BaseBindingFragment<BodyFragmentBinding>() {

    /**
     * Built lazily on first use and scoped to this fragment; NewInstanceFactory needs
     * BodyViewModel to have a no-argument constructor.
     */
    val bodyViewModel: BodyViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(BodyViewModel::class.java)
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): BodyFragmentBinding {
        return BodyFragmentBinding.inflate(inflater, parent, false)
    }

    override fun getViewModel(): BaseViewModel {
        return this.bodyViewModel
    }

    override fun setupViews() {
        binding.setViewModel(bodyViewModel)
        binding.tipText.text = SpanUtils.colorKeywordsStyled(StringCodec.decode(byteArrayOf(), 250), arrayOf<String?>(),
            Color.parseColor(oOOo0OO.ooO0Oo(byteArrayOf(), 148)), false)
        AdLoader.showAd(StringCodec.decode(byteArrayOf(), 81), binding.adContainer, this, AdConfig(), BodyAdListener)
        // The observer follows the fragment's lifecycle, so it only fires while the fragment is at
        // least started.
        bodyViewModel.gender.observe(this, object : Observer<Int?> {
            override fun onChanged(o: Int?) {
                // Values other than 1 and 2, including null, leave the current radio selection as
                // it is.
                when(o) {
                    1 -> binding.genderGroup.check(R.id.fze)
                    2 -> binding.genderGroup.check(R.id.rrt)
                }

            }
        })
        // Finishes the whole hosting activity rather than only removing this fragment.
        binding.titleBar.setBackClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                requireActivity().finish()
            }
        })
        binding.submitButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Reverses the mapping used by the gender observer; with no button checked the
                // gender is null.
                val gender = when (binding.genderGroup.checkedRadioButtonId) {
                    R.id.fze -> 1
                    R.id.rrt -> 2
                    else -> null
                }
                // toIntOrNull turns blank or non-integer input such as "abc" or "70.5" into null
                // instead of throwing.
                val user = UserData2(gender,
                    binding.ageInput.text.toString()
                        .toIntOrNull(),
                    binding.heightInput.text.toString()
                        .toIntOrNull(),
                    binding.weightInput.text.toString()
                        .toIntOrNull())
                // Send the entered data and let the view model keep the subscription
                val viewModel = bodyViewModel
                // Throws NullPointerException when repository is null, so no request is sent.
                Objects.requireNonNull(viewModel.repository)
                val call = ApiClient.savePersonInfo(oOOo0OO.ooO0Oo(byteArrayOf(), 127), user)
                // The consumers run on the main thread. If savePersonInfo returns null, the safe
                // calls skip subscribing and addDisposable receives null.
                viewModel.addDisposable(call?.observeOn(AndroidSchedulers.mainThread())?.subscribe(SaveInfoConsumer, SaveInfoErrorConsumer))
            }
        })
    }

    override fun releaseViews() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
