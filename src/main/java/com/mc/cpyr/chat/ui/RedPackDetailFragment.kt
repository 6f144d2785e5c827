/*
 * Shows a full-screen dialog with the details of a red-packet award. The caller leaves a
 * MessageItem and a TaggedValue in HandlerCache. createBinding reads them, fills the header views,
 * and either lists award records through loadAwards or asks the activity-scoped HomeViewModel to
 * load a scene. The click listeners and LiveData observers it wires all receive this fragment so
 * they can act on it. finishWithResult closes the flow: it may dispatch an event, posts result
 * when one is set, and dismisses.
 */
package com.mc.cpyr.chat.ui

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.session.auth.SessionRepository
import base.chat.feature.ui.databinding.ChatAwardBinding
import app.message.item.model.MessageItem
import app.message.item.model.TaggedValue
import app.message.item.model.toDetail
import app.chat.ui.observer.RedPackClickListener
import app.chat.ui.observer.RedPackClickListener as RedPackClickListener2
import app.chat.ui.observer.RedPackDetailClickListener
import app.chat.ui.observer.RedPackDetailObserver
import app.chat.ui.observer.RedPackResultObserver
import app.chat.ui.observer.RedPackViewHolderFactory
import app.chat.ui.observer.RedPackVisibilityObserver
import app.chat.list.viewmodel.HomeViewModel
import app.chat.list.viewmodel.ViewModelFactory
import base.extension.android.view.loadImage
import base.extension.android.view.toast
import oo0000o0.o0O0OO0O.o00o0oO.oOoOoO0o.dialog.BaseBindingDialogFragment
import app.timeout.HandlerCache
import app.base.core.ScreenMetrics
import com.drakeet.multitype.MultiTypeAdapter
import base.security.text.codec.impl.StringCodec
import app.debug.EventDispatcher
import app.animation.AnimationOverlay
import app.lifecycle.util.DateFormatter
import cn.dwkandroidrwd.hypctsoptic.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import com.mc.cpyr.rgp.model.data.AwardScene
import com.mc.cpyr.rgp.model.data.MsgType
import java.util.HashMap
import kotlin.random.Random
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import support.strings.StringDecoder

/**
 * Registers this fragment with ARouter under this path so it can be built by path.
 */
@Route(path = "/chat/fragment/chatAward")
class RedPackDetailFragment(
    var reportEnabled: Boolean = false
) : BaseBindingDialogFragment<Pair<Int, Int>>() {

    companion object {
        const val INITIAL_STATE = 0

        init {
            StringDecoder.decode(byteArrayOf(), 127)
            StringCodec.decode(byteArrayOf(), 231)
        }
    }

    /**
     * Assigned inside createBinding, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding3: ChatAwardBinding
    /**
     * Scoped to the activity through requireActivity, so the instance is shared with the
     * activity's other fragments; because it is lazy, the first access must happen while attached.
     */
    val viewModel: HomeViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelFactory()).get(HomeViewModel::class.java)
    }
    var awardInfo: MessageItem? = null
    private var redPack: TaggedValue? = null
    /**
     * Every list item is a MessageItem, so all rows, the user's entry included, use the
     * chat_item_award_record layout.
     */
    private val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(MessageItem::class.java, RedPackViewHolderFactory(R.layout.chat_item_award_record))
        }
    }

    override fun getWindowWidth(): Int = ScreenMetrics.width()
    override fun getWindowHeight(): Int = ScreenMetrics.height()
    val config: AnimationOverlay by lazy {
        AnimationOverlay(StringDecoder.decode(byteArrayOf(), 234), StringDecoder.decode(byteArrayOf(), 237))
    }

    /**
     * The observer's default is (INITIAL_STATE, INITIAL_STATE), that is (0, 0); it is separate
     * from the nullable result field that finishWithResult posts.
     */
    override fun createObserver(): ReactiveFragmentResultObserver<Pair<Int, Int>> =
        object : ReactiveFragmentResultObserver<Pair<Int, Int>>() {
            override fun defaultResult(): Pair<Int, Int> = Pair(INITIAL_STATE, INITIAL_STATE)
        }

    override fun configureWindow(window: Window) {
        window.apply {
            // -1 is MATCH_PARENT in both directions. Status bar color 0 is transparent, and the
            // layout flags let content draw behind the status bar.
            setLayout(-1, -1)
            statusBarColor = 0
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            // The cutout mode exists only from API 28. attributes is read, edited and assigned
            // back so the window applies the change.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val newState = attributes
                newState.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                attributes = newState
            }
        }
    }

    var rootView: View? = null
    var result: Pair<Int, Int>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is built, for the full-screen style
        // to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, com.qq.e.R.style.DialogFullScreen)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<ChatAwardBinding>(inflater, R.layout.chat_award, container, false).apply {
            binding3 = this@apply
            EventDispatcher.recordName(StringCodec.decode(byteArrayOf(), 77))
            primaryButton.setOnClickListener(RedPackClickListener(this@RedPackDetailFragment))
            secondaryButton.setOnClickListener(RedPackClickListener2(this@RedPackDetailFragment))
            percentText.setOnClickListener(RedPackDetailClickListener(this@RedPackDetailFragment))
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter

            // Arguments handed over by the caller through the shared cache
            val cache = HandlerCache.getInstance()
            // Both reads use as?, so a missing entry or one of another type leaves the field null.
            awardInfo = cache.take(StringDecoder.decode(byteArrayOf(), 22)) as? MessageItem
            redPack = cache.take(StringDecoder.decode(byteArrayOf(), 39)) as? TaggedValue

            // Each observer is handed this fragment so it can update the views, and each is bound
            // to the fragment's lifecycle.
            viewModel.sceneLiveData.observe(this@RedPackDetailFragment, RedPackResultObserver(this@RedPackDetailFragment))
            viewModel.loadingState.observe(this@RedPackDetailFragment, RedPackDetailObserver(this@RedPackDetailFragment))
            viewModel.isLoading.observe(this@RedPackDetailFragment, RedPackVisibilityObserver(this@RedPackDetailFragment))

            awardInfo?.let { info ->
                avatarImage.loadImage(info.title, true, fallback = info.iconRes)

                titleText.text = "${info.label}${StringCodec.decode(byteArrayOf(), 25)}"
            }

            redPack?.let { info ->
                countText.text = getString(R.string.chat_award_count, info.count.toString(), info.tag)
            }

            // redPack takes priority over awardInfo. When both are null, only a toast is shown and
            // nothing is loaded.
            if (redPack != null) {
                loadAwards(redPack!!.label)
            } else if (awardInfo != null) {
                val msg = awardInfo!!
                // A type other than NEW_PACKET or RED_PACKET loads no scene, but it still
                // refreshes and shows the percentage.
                if (msg.type == MsgType.NEW_PACKET.type) {
                    viewModel.loadScene(StringDecoder.decode(byteArrayOf(), 161), AwardScene.new.name)
                } else if (msg.type == MsgType.RED_PACKET.type) {
                    viewModel.loadScene(StringCodec.decode(byteArrayOf(), 155), AwardScene.common.name)
                }

                viewModel.refreshOnResume()
                // nextDouble draws from [82.0, 96.99), for example 90.4. That value is passed as a
                // format argument to chat_award_percent and rendered as HTML.
                percent = Random.nextDouble(82.0, 96.99).toFloat()
                percentText.text = Html.fromHtml(
                    getString(R.string.chat_award_percent, this@RedPackDetailFragment.percent, StringDecoder.decode(byteArrayOf(), 91))
                )
            } else {
                this@RedPackDetailFragment.toast(StringCodec.decode(byteArrayOf(), 220))
            }
        }
    }

    /**
     * Stays at 88.88 unless the awardInfo branch replaces it.
     */
    var percent = 88.88f

    // Lists the award records, preceded by an entry for the signed-in user
    fun loadAwards(msg: String) {
        lifecycleScope.launch {
            // nextInt(5, 10) excludes its upper bound, so 5 to 9 records are requested.
            viewModel.repository.loadCollection(Random.nextInt(5, 10))
                .collect { result ->
                    if (result.isSuccess()) {
                        val records = result.data
                        // Null or empty data leaves the adapter as it was and shows no toast.
                        if (!records.isNullOrEmpty()) {
                            var ceNetTime = System.currentTimeMillis()
                            val scenes = mutableListOf<MessageItem>()
                            // If no login is stored, the user entry is skipped and the list holds
                            // only records.
                            SessionRepository.loadLogin()?.let { user ->
                                val custom = MessageItem(
                                    title = user.avatar,
                                    label = if (user.nickName.isNullOrBlank()) StringCodec.decode(byteArrayOf(), 123)
                                    else user.nickName,
                                    timestamp = ObservableField(msg)
                                )
                                // The user entry carries the current time; the records below are
                                // stamped earlier.
                                custom.statusText.set(DateFormatter.formatMillis(ceNetTime, timePattern))
                                scenes.add(custom)
                            }
                            // Trace: with now T and draws of 20 and 45, the first two records show
                            // T-20s and T-65s, so shown times fall down the list.
                            records.forEach {
                                // Each older record is placed a random 10 to 300 seconds earlier
                                ceNetTime -= Random.nextInt(10, 300) * 1000L
                                val item = it.toDetail().apply {
                                    // This field gets a random string from 200 to 499, unlike the
                                    // user entry, which holds msg.
                                    timestamp.set(Random.nextInt(200, 500).toString())
                                    statusText.set(DateFormatter.formatMillis(ceNetTime, timePattern))
                                }
                                scenes.add(item)
                            }
                            // The whole list is replaced, so a full notifyDataSetChanged is used
                            // instead of item-level updates.
                            adapter.items = scenes
                            adapter.notifyDataSetChanged()
                        }
                    } else {
                        this@RedPackDetailFragment.toast(result.error)
                    }
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // LiveData replays its last value to new observers. Clearing it means the next view bound
        // to this shared view model does not receive this dialog's loading state.
        viewModel.loadingState.value = null
    }

    /**
     * Initialized at construction and read only by loadAwards through DateFormatter.
     */
    private val timePattern = StringCodec.decode(byteArrayOf(), 43)

    /**
     * msg is used only as the event payload. Both branches call dismissAllowingStateLoss, so
     * closing still works after state has been saved; postResult runs only when result is
     * non-null.
     */
    fun finishWithResult(msg: String) {
        if (reportEnabled) {
            HashMap<String, String>().apply {
                put(StringCodec.decode(byteArrayOf(), 184), msg)
            }.let {
                EventDispatcher.dispatchEvent(StringCodec.decode(byteArrayOf(), 175), it)
            }
        }

        if (result != null) {
            postResult(result!!)
            dismissAllowingStateLoss()
        } else {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Left empty because createBinding does all the setup.
     */
    override fun initData() {}
}
