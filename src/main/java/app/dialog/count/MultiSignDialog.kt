/*
 * Shows sign-in days as a four-column grid, wires three buttons and loads an ad into the dialog's
 * container. createBinding stores the inflated binding, which onActivityCreated later reads, so it
 * must run first. onActivityCreated builds the day list from a dialog-scoped CountViewModel and
 * hands it to RankMultiAdapter. Both dismiss listeners close through dismissAllowingStateLoss,
 * which logs an event.
 */
package app.dialog.count

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.codec.bytes.ByteStringDecoder
import app.core.common.base.log.LogWrapper
import app.core.common.util.log.AppLogger
import app.debug.EventDispatcher
import app.dialog.databinding.MultiSignDialogBinding
import app.config.state.KeyState as MultiSignItem
import app.count.viewmodel.CountViewModel
import app.ranking.rank.RankMultiAdapter
import app.ui.dialog.info.BaseAdDialog
import ad.display.listener.AdLoader
import codec.text.StringDecoder
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver

class MultiSignDialog(private val tag: String) :
    BaseAdDialog<Int>() {
    /**
     * Set only in createBinding; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: MultiSignDialogBinding
    /**
     * ViewModelProvider(this) scopes CountViewModel to this dialog rather than its activity, and
     * the model is created on the first read of viewModel.
     */
    val viewModelLazy = lazy {
        ViewModelProvider(this).get(CountViewModel::class.java)
    }
    private val viewModel: CountViewModel by viewModelLazy
    private val logger = LogWrapper(this)
    private val adapter: RankMultiAdapter by lazy { RankMultiAdapter() }
    /**
     * Returned by shouldShowAd, so clearing it makes that method answer false.
     */
    @JvmField var cancelable = true

    /** Runs the claim on the main thread once the video closes (AdStatusObserver). */
    val presenter = Handler(Looper.getMainLooper())

    /** The claim's isDouble field: the claim follows a watched video, so it asks for the doubled gold. */
    val requestExtra = "1"

    override fun dismissAllowingStateLoss() {
        // Dismisses first and then records the event, so each close through either listener logs
        // it.
        super.dismissAllowingStateLoss()
        EventDispatcher.recordName(StringDecoder.decode(byteArrayOf(), 173))
    }

    override fun createObserver(): ReactiveFragmentResultObserver<Int> = BtnInterfaceObserver(this)

    override fun clearState() {
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = MultiSignDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun shouldShowAd(): Boolean {
        return cancelable
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        EventDispatcher.recordName(StringDecoder.decode(byteArrayOf(), 154))
        EventDispatcher.recordName(ByteStringDecoder.decode(byteArrayOf(), 179))

        // Four columns, so the minimum of seven items fills one row and three cells of the next.
        val layoutManager = GridLayoutManager(context, 4)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        // One signed item per day, padded to at least seven; the last item gets type 2
        val list = ArrayList<MultiSignItem>()
        // When getSignDays returns null, this block is skipped and the adapter gets an empty list.
        viewModel.getSignDays()?.let { days ->
            AppLogger.debug("genMultiSignList---------------------------${viewModel.getSignDays()}")
            if (days > 0) {
                for (i in 1..days) {
                    list.add(MultiSignItem(1, true))
                }
                // Seven or more signed days need no padding: nine days gives nine signed items,
                // and the ninth is marked type 2.
                if (list.size >= 7) {
                    val last = list[list.size - 1]
                    last.itemType = 2
                    list[list.size - 1] = last
                    return@let
                }
            }
            // Pads up to index 6, giving seven items: three days adds four unsigned ones, and zero
            // or negative days yields seven unsigned items.
            for (size in list.size..6) {
                list.add(MultiSignItem(1, false))
            }
            val last = list[list.size - 1]
            last.itemType = 2
            list[list.size - 1] = last
        }
        adapter.setList(list)

        binding.dismissButton.setOnClickListener(DismissClickListener2(this))
        binding.openButton.setOnClickListener(DialogOpenListener(this))
        binding.trackDismissButton.setOnClickListener(TrackDismissClickListener(this))

        // The empty callback means nothing further happens when the ad call completes.
        AdLoader.instance.showAd(
            StringDecoder.decode(byteArrayOf(), 226),
            binding.adContainer,
            this,
            callback = {}
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0

        init {
            StringDecoder.decode(byteArrayOf(), 210)
        }
    }
}
