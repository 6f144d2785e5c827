/*
 * Presents a dialog whose title and page number live in its arguments. When the activity is
 * created, it records an event, locks the dialog through UiState, fills the title around the page
 * number and the count, attaches the confirm and close listeners, and shows an ad in the
 * container. canDismiss decides both shouldShowAd and whether a dismissal records an event.
 */
package app.ui.pagedialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.debug.EventDispatcher
import ad.display.listener.AdLoader
import app.ui.view.ContentFragment
import app.toast.DialogUtils as UiState
import app.ui.dialog.info.BaseAdDialog
import app.main.core.ui.step.binding.PageDialogBinding
import app.evtatra.model.EvtaTraModel
import app.base.core.FragmentEventHub as FragmentPresenter
import app.util.text.codec.impl.TextDecoder
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import vendor.strings.StringDecoder

class PageDialogFragment() : BaseAdDialog<Int>() {
    /**
     * The values go into arguments because recreation goes through the no-argument constructor,
     * which only reads them back from the Bundle.
     */
    constructor(title: String?, pageNumber: Int) : this() {
        arguments = Bundle().apply { putString("title", title); putInt("pageNumber", pageNumber) }
    }

    val title: String? get() = arguments?.getString("title")
    /**
     * requireArguments throws if the dialog was built without arguments, whereas title just yields
     * null then.
     */
    val pageNumber: Int get() = requireArguments().getInt("pageNumber")

    /**
     * Assigned in createBinding; reading it before that throws.
     */
    lateinit var binding: PageDialogBinding

    /**
     * Scoped to the activity, so other fragments of the same activity get the same instance.
     */
    val viewModel: EvtaTraModel by lazy {
        ViewModelProvider(requireActivity()).get(EvtaTraModel::class.java)
    }
    var presenter = FragmentPresenter(this)

    var canDismiss = true
    /**
     * The event is recorded after the parent dismissal, and only while canDismiss is true.
     */
    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        if (canDismiss) EventDispatcher.recordName(TextDecoder.decode(byteArrayOf(), 224))
    }

    override fun createObserver(): ReactiveFragmentResultObserver<Int> {
        return BtnInterfaceObserver(this)
    }

    companion object {
        val TAG = StringDecoder.decode(byteArrayOf(), 223)
    }


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = PageDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun shouldShowAd(): Boolean {
        return canDismiss
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.recordName(TextDecoder.decode(byteArrayOf(), 18))

        UiState.lockDialog(this)

        // Title text surrounds the page number; the count shows twice the page number
        binding.titleView.text = TextDecoder.decode(byteArrayOf(),
            91) + pageNumber + StringDecoder.decode(byteArrayOf(),
            248)
        binding.countView.text = (pageNumber * 2).toString()


        binding.confirmButton.setOnClickListener(ButtonClickListener(this))


        binding.closeButton.setOnClickListener(DismissClickListener(this))
        AdLoader.showAd(TextDecoder.decode(byteArrayOf(), 77), binding.container, this, ContentFragment(), AdStatusLogger)
    }

    override fun onDestroyView() {
        // Done before super.onDestroyView, while the binding still points at the live button.
        binding.closeButton.cancelTimer()

        super.onDestroyView()
    }

    override fun clearState() {
    }
}
