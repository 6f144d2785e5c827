/*
 * Fragment that shows a status label and a RecyclerView, both driven by the activity-scoped
 * AdLaunchViewModel. setupViews first dispatches an event carrying the view model's ad extras,
 * then sets the initial label text. It then starts the view model's PollLoop and registers three
 * observers. StatusTextObserver rewrites the label, ListObserver handles the list LiveData, and
 * ItemCountObserver refreshes single rows in sharedModel. All three observers read the binding or
 * sharedModel back through this fragment, so they rely on setupViews having run while a view
 * exists.
 */
package app.ui.itemlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ad.functional.BiAction
import app.base.fragment.BaseFragment2
import app.comment.data.binding.ItemListBinding
import com.drakeet.multitype.MultiTypeAdapter
import app.data.item.dao.FlowTrigger
import app.debug.EventDispatcher
import ad.interstitial.flow.AdLaunchViewModel
import ad.interstitial.flow.PollLoop
import app.ui.cards.StatusAdapter
import app.util.codec.ByteStringDecoder
import kotlinx.coroutines.launch

/**
 * 列表内容页 Fragment
 *
 * 通过 [AdLaunchViewModel] 观察三路 LiveData，分别交给状态标签、列表和条目刷新的观察者处理。
 */
internal class ItemListFragment : BaseFragment2<ItemListBinding>() {

    companion object {
        init {
            // Runs once, when the companion is initialized; the decoder's return value is
            // discarded.
            ByteStringDecoder.decode(byteArrayOf(), 235)
        }
    }

    var fragmentVisibility: BiAction<Fragment, Boolean>? = null

    /** 与宿主 Activity 共享的 [AdLaunchViewModel] */
    val viewModel by lazy {
        // Scoped to the host activity, so this fragment and the activity share one instance. It is
        // lazy, so first access must come after the fragment is attached.
        ViewModelProvider(requireActivity()).get(AdLaunchViewModel::class.java)
    }

    val sharedModel by lazy {
        // Items of type FlowTrigger are rendered by StatusAdapter. ItemCountObserver checks
        // positions against this adapter's data and notifies it of row changes.
        MultiTypeAdapter().apply { register(FlowTrigger::class, StatusAdapter()) }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ItemListBinding {
        return ItemListBinding.inflate(
            inflater,
            container,
            false,
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
    }

    override fun setupViews() {
        // 逐字节异或还原字符串
        val eventBytes = byteArrayOf()
        // Undoes a chained XOR. Going from the last byte down, each byte is XORed with its
        // predecessor while that predecessor is still encoded. The first byte is then XORed with a
        // fixed key. Ascending order would use already-decoded neighbours.
        for (i in eventBytes.size - 1 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (44 xor eventBytes[0].toInt()).toByte()
        EventDispatcher.dispatchEvent(
            String(eventBytes, Charsets.UTF_8),
            viewModel.getAdExtras(),
        )

        val titleBytes = byteArrayOf()
        // Same chained-XOR scheme, but with the last index fixed at 23, so this loop expects a
        // 24-byte encoded title.
        for (i in 23 downTo 1) {
            titleBytes[i] = (titleBytes[i].toInt() xor titleBytes[i - 1].toInt()).toByte()
        }
        titleBytes[0] = (titleBytes[0].toInt() xor 217).toByte()
        binding.statusText.text =
            String(titleBytes, Charsets.UTF_8) + ByteStringDecoder.decode(byteArrayOf(), 46)

        val sessionCallback = FragmentCallbackConsumer<Any>(this)
        // viewModelScope ties the loop to the view model, not the view, so it keeps running across
        // view recreation until the view model is cleared.
        viewModel.viewModelScope.launch { viewModel.PollLoop(sessionCallback) }

        // 配置 RecyclerView
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // --- 观察 ViewModel ---

        viewModel.visibilityLiveData.observe(viewLifecycleOwner, StatusTextObserver(this))

        // All observers use viewLifecycleOwner, so they are removed in onDestroyView, and a
        // recreated view registers fresh ones without duplicates.
        viewModel.listLiveData.observe(viewLifecycleOwner, ListObserver(this))

        // 条目位置变化：通知适配器刷新对应项
        viewModel.countLiveData.observe(viewLifecycleOwner, ItemCountObserver(this))
    }
}
