/*
 * Dialog that shows a count-dependent number from an activity-scoped CountViewModel and places an
 * ad in its banner container. The binding is assigned only in createBinding, so that must run
 * before onActivityCreated reads it. onActivityCreated then logs the count, fills the text view,
 * wires both close buttons and requests the ad. onDestroyView stops the dismiss button's timer and
 * sets the value to -1.
 */
package app.dialog.count

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.debug.EventDispatcher
import app.count.viewmodel.CountViewModel
import app.ui.view.ContentFragment
import ad.display.listener.AdLoader
import app.ui.dialog.info.BaseAdDialog
import app.ui.main.dialog.count.databinding.CountDialogBinding
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import androidx.lifecycle.ViewModelProvider
import o0O00o00.oO0o0o.oOOo0OO

/**
 * Dialog showing a value derived from [CountViewModel] together with an ad in the banner container.
 */
class CountDialogFragment : BaseAdDialog<Int>() {
    /**
     * Scoped to the activity, so this dialog shares the instance other fragments of the same
     * activity get.
     */
    private val viewModelLazy: Lazy<CountViewModel> = lazy {
        ViewModelProvider(requireActivity()).get(CountViewModel::class.java) as CountViewModel
    }
    lateinit var binding: CountDialogBinding

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
    }

    /**
     * Int results are observed through a BtnInterfaceObserver bound to this fragment.
     */
    override fun createObserver(): ReactiveFragmentResultObserver<Int> = BtnInterfaceObserver(this)

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): ViewDataBinding {
        binding =
            CountDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun shouldShowAd(): Boolean {
        return false
    }

    override fun initView() {}

    /**
     * Get the view model.
     *
     * @return The view model.
     */
    fun getViewModel(): CountViewModel {
        return viewModelLazy.value
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Logs the count as text; a null count is sent as the string null.
        EventDispatcher.dispatchEvent(oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(
                byteArrayOf(),
                74
            ), mapOf(oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(
                byteArrayOf(),
                37
            ) to getViewModel().count.toString()))
        when {
            // Throws if count is null. For a count of 7 or more, baseValue 10 and multiplier 4
            // show 12.
            getViewModel().count!! >= 7 -> {
                // If either baseValue or multiplier is null, the text is left unchanged.
                getViewModel().baseValue?.let {
                    getViewModel().multiplier?.let {
                        binding.tvCountValue.text = (getViewModel().baseValue!! + (getViewModel().multiplier!! / 2)).toString()

                    }
                }
            }

            else -> {
                // Below 7, a baseValue of 10 shows 20, and a null baseValue leaves the text
                // unchanged.
                getViewModel().baseValue?.let {
                    binding.tvCountValue.text = (getViewModel().baseValue!! * 2).toString()
                }
            }
        }
        binding.dismissButton.setOnClickListener {
            dismiss()
        }
        // Cancel uses dismissAllowingStateLoss, so it does not throw after state has been saved.
        binding.btnCancel.setOnClickListener(DismissClickListener3(this))
        AdLoader.showAd(oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(
                byteArrayOf(),
                190
            ), binding.bannerContainer, this, ContentFragment(), AdStatusHandler)
    }

    override fun onDestroyView() {
        // The timer is cancelled while the view still exists, before super tears it down.
        binding.dismissButton.cancelTimer()
        setValue(-1)
        super.onDestroyView()
    }

    companion object {
        init {
            // Decoded once at class load; the result is discarded.
            oOOo0OO.ooO0Oo(byteArrayOf(), 22)
        }
    }
}
