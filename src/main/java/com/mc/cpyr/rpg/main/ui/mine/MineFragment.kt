/*
 * Shows the user's "mine" page: a menu list, a profile header with an avatar and nickname, a coin
 * balance, a four-column grid of coin items and a button that opens a rewarded-video dialog, with
 * a daily video count. loadData wires the adapters and click handlers. It also restores or resets
 * a daily record stored as JSON, which is discarded once local midnight after its timestamp has
 * passed. initObserver binds LiveData from the activity-scoped MineViewModel and from CoinStore to
 * the views, and onResume reloads the profile through loadMine. showVideoDialog opens the award
 * dialog and turns its status events into award requests.
 */
package com.mc.cpyr.rpg.main.ui.mine

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.dwkandroidrwd.hypctsoptic.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.drakeet.multitype.MultiTypeAdapter
import app.animation.AnimationOverlay as AdViewLoader
import io.reactivex.rxjava3.functions.Consumer
import app.ad.sdk.event.model.data.AdEvent as DialogEvent
import app.display.launchSafely as launchTask
import app.user.viewmodel.BaseViewModel
import app.sdk.ui.view.splash.dialog.SplashAdDialog as AwardDialog
import app.sdk.ui.view.splash.dialog.SplashDialogConfig as AwardDialogConfig
import com.google.gson.Gson
import com.image.loader.base.app.glide.CrossFade
import com.mc.cpyr.rgp.model.data.AwardScene
import com.mc.cpyr.rgp.model.utils.AwardAdType
import com.rpg.app.base.core.fragment.BaseVmFragment
import app.livedata.stickyfix.FilteringConsumer as EventObserver
import app.exchange.payload.AwardInfo as RewardInfo
import app.exchange.payload.UserProfile
import app.stats.store.EventReporter
import app.config.GoldBalanceManager as CoinStore
import com.rpg.app.mine.main.databinding.FragmentMineBinding
import app.mine.redpack.ui.RedpackClickListener as CoinClickListener
import app.mine.redpack.ui.RedpackAdapter as CoinItemBinder
import com.rpg.app.mine.main.home.list.RewardDialogCallback
import app.wallet.adapter.WalletAdapter as MineMenuAdapter
import app.wallet.adapter.flag.ToggleFlags as CoinItem
import app.wallet.adapter.item.WalletItem as MineMenuItem
import app.repo.kv.lite.PrefStore as MinePrefs
import com.rpg.app.mine.main.vm.DailyRecord
import app.user.viewmodel.MineViewModel
import app.user.viewmodel.loadMine
import app.user.viewmodel.ViewModelFactory as MineViewModelFactory
import app.chat.ui.observer.ValueDialogFragment
import app.debug.AppProxy as AppInfo
import app.stat.StatAgent as StatTracker
import app.console.state.PasswordPromptTask
import app.image.ImageLoader.requestManagerOf as glideWith
import com.util.android.ext.removeChildFragment
import java.util.ArrayList
import java.util.TimeZone
import o0O00o00.oO0o0o.oOOo0OO
import common.util.ext.size.dpToPx

@Route(path = "/rpg/fragment/mine")
class MineFragment : BaseVmFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun bindViews() {
    }

    override fun initListener() {
    }

    /**
     * The provider is keyed on requireActivity(), so every fragment of the same activity that asks
     * for MineViewModel through this factory gets one shared instance, and its data outlives this
     * fragment's view.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), MineViewModelFactory())
            .get(MineViewModel::class.java)
    }

    /**
     * Passed to lazyConfig.detachView when a grid reward completes inside showVideoDialog.
     */
    var contentView: View? = null


    /**
     *列表adapter
     */
    var adapter: MineMenuAdapter? = null

    /**
     * Built once, on first access, from two strings returned by oOOo0OO.ooO0Oo; the companion's
     * getConfigOf hands out this same instance.
     */
    val lazyConfig by lazy {
        AdViewLoader(
            oOOo0OO.ooO0Oo(byteArrayOf(), 24),
            oOOo0OO.ooO0Oo(byteArrayOf(), 238)
        )
    }

    /**
     * Backing list given to MineMenuAdapter; a tap on any row past position 0 runs the action of
     * the entry at the same index in this list.
     */
    var taskList: MutableList<MineMenuItem> = ArrayList()

    /**
     * One binder serves CoinItem rows and receives the same layout for both layout arguments; the
     * binder and its click listener each get their own RedpackHost wrapping this fragment. Items
     * arrive later from the coinList observer.
     */
    val giftAdapter by lazy {
        val multiTypeAdapter = MultiTypeAdapter()
        val binder = CoinItemBinder(R.layout.item_coin, R.layout.item_coin, RedpackHost(this))
        binder.listener = CoinClickListener(RedpackHost(this))
        multiTypeAdapter.register(CoinItem::class.java, binder)
        multiTypeAdapter
    }

    /**
     * Created with the activity on first use and run whenever menu row 0 is tapped.
     */
    val rewardRunnable by lazy {
        PasswordPromptTask(requireActivity())
    }

    /**
     * The order matters: the menu adapter must exist before vm.menuList is set, and the daily
     * record must be resolved before the video button can raise the count.
     */
    override fun loadData() {
        StatTracker.onEvent(oOOo0OO.ooO0Oo(byteArrayOf(), 85))
        adapter = MineMenuAdapter(taskList)
        val layoutManager = LinearLayoutManager(requireContext())
        (getBinding() as FragmentMineBinding).rvMenu.layoutManager = layoutManager
        (getBinding() as FragmentMineBinding).rvMenu.adapter = adapter
        // Row 0 ignores its own Runnable and runs rewardRunnable; every other row runs its entry's
        // action.
        adapter?.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> rewardRunnable.run()
                else -> taskList[position].action.run()
            }
        }
        (getBinding() as FragmentMineBinding).btnSetting.setOnClickListener {
            StatTracker.onEvent(oOOo0OO.ooO0Oo(byteArrayOf(), 184))
            // The title string is passed as a string extra to the route built from the second
            // string, and navigation starts from this fragment's context.
            val title = oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 87)
            ARouter.getInstance()
                .build(oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 147))
                .withString(oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 165), title)
                .navigation(requireContext())
        }

        // 数据
        val vm = requireViewModel() as MineViewModel
        // Three fixed entries: version, entry and more. The version row shows "v" plus
        // AppInfo.getSdkName(), and all three actions are empty Runnables.
        val list = ArrayList<MineMenuItem>()
        list.add(
            MineMenuItem(
                R.drawable.ic_mine_version,
                oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 235),
                "v" + AppInfo.getSdkName(),
                Runnable { }
            )
        )
        list.add(
            MineMenuItem(
                R.drawable.ic_mine_entry,
                oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 106),
                null,
                Runnable { }
            )
        )
        list.add(
            MineMenuItem(
                R.drawable.ic_mine_more,
                oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 188),
                null,
                Runnable { }
            )
        )
        // Setting the value synchronously means the menuList observer from initObserver delivers
        // the list to the adapter as soon as the fragment is active.
        vm.menuList.value = list
        Log.e(
            oOOo0OO.ooO0Oo(byteArrayOf(), 110),
            oOOo0OO.ooO0Oo(byteArrayOf(), 119) + vm.loadDailyRecord()
        )

        // The stored JSON is read through loadDailyRecord three times, once for the log, once for
        // this check and once for parsing.
        if (!vm.loadDailyRecord().isNullOrEmpty()) {
            val log = Gson().fromJson(vm.loadDailyRecord(), DailyRecord::class.java)
            val endTime = log.time
            val now = System.currentTimeMillis()
            // Only rawOffset is used, so daylight saving is ignored. Example: with rawOffset
            // 28,800,000 (UTC+8) and endTime 0, (0 + 28,800,000) % 86,400,000 = 28,800,000, giving
            // 0 + 86,400,000 − 28,800,000 = 57,600,000, which is the next local midnight.
            val timeZone = TimeZone.getDefault()
            // 记录时间所在日之后的本地零点
            val tomorrowZeroTimestamp =
                endTime + 86400000L - (endTime + timeZone.rawOffset) % 86400000L

            Log.e(
                oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 240),
                oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 231) + tomorrowZeroTimestamp
            )

            // A record from an earlier local day is replaced by a fresh one. Otherwise the saved
            // count and coins are restored; the count is posted asynchronously while coinList is
            // set at once.
            if (now >= tomorrowZeroTimestamp) {
                vm.resetDaily()
                vm.saveDaily()
            } else {
                vm.videoCount.postValue(log.count)
                vm.coins = log.coins
                // Pushes the restored coins to coinList so that the grid observer rebinds the
                // adapter.
                vm.coinList.value = vm.coins
            }

        } else {
            // With no stored record, the count is reset and a new record is written with the
            // current time. The !! relies on resetDaily leaving videoCount non-null, and a null
            // value throws.
            vm.resetDaily()
            val json = Gson().toJson(
                DailyRecord(System.currentTimeMillis(), vm.coins, vm.videoCount.value!!)
            )
            // Stored under vm.dailyKey, the key that the saved record is read back from.
            MinePrefs.put(vm.dailyKey, json)
        }

        (getBinding() as FragmentMineBinding).btnVideo.setOnClickListener {
            val viewModel = requireViewModel() as MineViewModel
            val videoCount = viewModel.videoCount
            // The count rises and is saved on every tap, before the dialog shows any video. When
            // the value reaches exactly 6, the videoCount observer disables the button and
            // recolours its text.
            videoCount.value = videoCount.value!! + 1
            viewModel.saveDaily()
            // false selects the videowelfare branch, whose award request always uses position 0.
            showVideoDialog(false, 0)
        }


        val gvCoin = (getBinding() as FragmentMineBinding).rvCoin

        gvCoin.layoutManager = GridLayoutManager(context, 4)
        (getBinding() as FragmentMineBinding).rvCoin.adapter = giftAdapter
    }

    // 两种模式
    fun showVideoDialog(fromVideo: Boolean, position: Int) {
        // fromVideo chooses both the stat event here and, in the consumer, the award scene:
        // newredpack with the given position when true, videowelfare with 0 when false.
        if (fromVideo) {
            StatTracker.onEvent(oOOo0OO.ooO0Oo(byteArrayOf(), 36))
        } else {
            StatTracker.onEvent(oOOo0OO.ooO0Oo(byteArrayOf(), 81))
        }

        val fragmentManager: FragmentManager = childFragmentManager
        // The consumer acts on the enum ordinal of the event status. Ordinal 6 requests the award
        // and ordinal 7 removes the child fragment with the given tag; all other statuses are
        // ignored, so reordering that enum changes this behaviour.
        val consumer = object : Consumer<DialogEvent> {
            override fun accept(event: DialogEvent) {
                val ordinal = event.status.ordinal
                if (ordinal != 6) {
                    if (ordinal == 7) {
                        removeChildFragment(this@MineFragment, oOOo0OO.ooO0Oo(byteArrayOf(), 151))
                    }
                } else if (fromVideo) {
                    EventReporter.report(oOOo0OO.ooO0Oo(byteArrayOf(), 153))
                    (requireViewModel() as MineViewModel).requestAward(
                        oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 173),
                        AwardScene.newredpack.name,
                        fromVideo,
                        position
                    )
                    // The !! throws if rvCoin has no adapter. The view is detached only when
                    // position lies inside the grid; with 4 items, positions 0 to 3 pass and 4
                    // does not.
                    val itemCount = (getBinding() as FragmentMineBinding).rvCoin.adapter?.itemCount
                    if (itemCount!! >= position + 1) {
                        lazyConfig.detachView(contentView)
                    }
                } else {
                    EventReporter.report(oOOo0OO.ooO0Oo(byteArrayOf(), 148))
                    (requireViewModel() as MineViewModel).requestAward(
                        oOOo0OO.ooO0Oo(byteArrayOf(), 182),
                        AwardScene.videowelfare.name,
                        fromVideo,
                        0
                    )
                }
            }
        }
        val adType = AwardAdType.VIDEO
        val tag = oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 15)
        // Shown on childFragmentManager under the same tag that is passed in its config, with the
        // consumer wrapped in EventObserver.
        AwardDialog.newInstance(
            AwardDialogConfig(tag, true, false, true),
            EventObserver(consumer)
        ).show(fragmentManager, tag)
    }

    /**
     * Each resume records a stat event and reloads the profile, and the result reaches the
     * stateData observer.
     */
    override fun onResume() {
        super.onResume()
        StatTracker.onEvent(oOOo0OO.ooO0Oo(byteArrayOf(), 107))
        val vm = requireViewModel() as MineViewModel
        vm.launchTask {
            vm.loadMine()
        }
    }

    /**
     * Every observer is tied to the fragment's own lifecycle and writes straight into the binding.
     */
    override fun initObserver() {
        super.initObserver()

        (requireViewModel() as MineViewModel).menuList.observe(this, Observer<List<MineMenuItem>> { list ->
            adapter?.setList(list)
        })
        (requireViewModel() as MineViewModel).stateData.observe(this, Observer<UserProfile> { userProfile ->
            val ivAvatar = (getBinding() as FragmentMineBinding).ivAvatar
            // Loads the avatar with a placeholder and a crossfade, rounds the corners by 3 dp and
            // then crops it to a circle.
            val request = glideWith(ivAvatar)
                .load(userProfile.avatar)
                .placeholder(R.drawable.ic_avatar_default)
            val transitionOptions = DrawableTransitionOptions().transition(CrossFade.FACTORY)
            val radius = dpToPx(requireContext(), 3)
            request.transition(transitionOptions)
                .apply(RequestOptions().transform(RoundedCorners(radius)))
                .circleCrop()
                .into((getBinding() as FragmentMineBinding).ivAvatar)
            // An empty nickname falls back to a prefix plus the last four characters of userId, so
            // "12345678" shows the prefix followed by "5678". A userId shorter than four
            // characters makes substring throw.
            val SERVER_ID: String
            if (userProfile.nickName.isEmpty()) {
                SERVER_ID =
                    oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 202) +
                            userProfile.userId
                                .substring(userProfile.userId.length - 4, userProfile.userId.length)
            } else {
                SERVER_ID =
                    userProfile.nickName
            }
            (getBinding() as FragmentMineBinding).tvNickname.text = SERVER_ID
            (getBinding() as FragmentMineBinding).tvUserId.text =
                oOOo0OO.ooO0Oo(byteArrayOf(), 167) + userProfile.userId

        })


        // The last two characters of the formatted balance are drawn at size 40, which
        // AbsoluteSizeSpan treats as pixels; a string shorter than two characters would give a
        // negative span start.
        CoinStore.balanceLiveData.observe(this, Observer<Int> { count ->
            val spannableString =
                SpannableString(getString(R.string.mine_coin_balance, count))
            spannableString.setSpan(
                AbsoluteSizeSpan(40),
                spannableString.length - 2,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            (getBinding() as FragmentMineBinding).tvCoinBalance.text =
                spannableString
        })

        (requireViewModel() as MineViewModel).coinList.observe(this, Observer<List<CoinItem>> { list ->
            giftAdapter.items = list
            // The whole grid is rebound on every new list.
            giftAdapter.notifyDataSetChanged()
        })


        (requireViewModel() as MineViewModel).rewardEvent.observe(this, Observer<RewardInfo> { rewardInfo ->
            val dialog = ValueDialogFragment()
            dialog.showResult = true
            dialog.config = rewardInfo
            dialog.onOptionSelected = RewardDialogCallback
            dialog.showForResult(
                childFragmentManager,
                oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 16)
            )
        })

        (requireViewModel() as MineViewModel).videoCount.observe(this, Observer<Int> { currentBloatGuide ->
            if (currentBloatGuide == 6) {
                (getBinding() as FragmentMineBinding).btnVideo.isEnabled = false
                (getBinding() as FragmentMineBinding).btnVideo.isClickable = false
                (getBinding() as FragmentMineBinding).btnVideo.setTextColor(
                    Color.parseColor(oOOo0OO.ooO0Oo(byteArrayOf(), 67))
                )
            }

            (getBinding() as FragmentMineBinding).tvVideoCount.text =
                getString(R.string.mine_video_count, currentBloatGuide)
        })

    }

    /**
     * Only delegates to the superclass.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** The gift grid's host (RedpackAdapter, RedpackClickListener): this page. */
    class RedpackHost(val fragment: MineFragment)

    companion object {

        const val pageIndex = 0

        /**
         * These helpers let outside code reach the shared lazyConfig and the cast binding and
         * ViewModel of a given fragment.
         */
        fun getConfigOf(fragment: MineFragment): AdViewLoader = fragment.lazyConfig

        fun getBinding(fragment: MineFragment): FragmentMineBinding = fragment.getBinding() as FragmentMineBinding

        fun requireViewModel(fragment: MineFragment): MineViewModel = fragment.requireViewModel() as MineViewModel

    }
}
