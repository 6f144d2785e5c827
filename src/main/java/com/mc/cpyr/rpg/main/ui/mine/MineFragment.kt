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
import com.frame.ad.banner.AdViewLoader
import com.frame.event.callback.ActionConsumer
import com.frame.event.model.dialog.action.DialogEvent
import com.frame.mvvm.coroutine.launchTask
import app.user.viewmodel.BaseViewModel
import com.frame.ui.widget.award.dialog.AwardDialog
import com.frame.ui.widget.award.dialog.AwardDialogConfig
import com.google.gson.Gson
import com.image.loader.base.app.glide.CrossFade
import com.mc.cpyr.rgp.model.data.AwardScene
import com.mc.cpyr.rgp.model.utils.AwardAdType
import com.rpg.app.base.core.fragment.BaseVmFragment
import com.rpg.app.base.core.livedata.EventObserver
import com.rpg.app.base.core.model.RewardInfo
import app.exchange.payload.UserProfile
import app.stats.store.EventReporter
import com.rpg.app.base.core.store.CoinStore
import com.rpg.app.mine.main.databinding.FragmentMineBinding
import com.rpg.app.mine.main.home.list.CoinClickListener
import com.rpg.app.mine.main.home.list.CoinItemBinder
import com.rpg.app.mine.main.home.list.RewardDialogCallback
import com.rpg.app.mine.main.home.list.adapter.MineMenuAdapter
import com.rpg.app.mine.main.home.list.coin.CoinItem
import com.rpg.app.mine.main.home.list.menu.MineMenuItem
import com.rpg.app.mine.main.home.prefs.MinePrefs
import com.rpg.app.mine.main.vm.DailyRecord
import app.user.viewmodel.MineViewModel
import com.rpg.app.mine.main.vm.MineViewModelFactory
import app.chat.ui.observer.ValueDialogFragment
import com.sdk.core.kit.info.AppInfo
import app.stat.StatAgent as StatTracker
import app.console.state.PasswordPromptTask
import com.util.android.ext.glideWith
import com.util.android.ext.removeChildFragment
import java.util.ArrayList
import java.util.TimeZone
import o0O00o00.oO0o0o.oOOo0OO
import toolkit.common.ui.screen.ScreenUtils

@Route(path = "/rpg/fragment/mine")
class MineFragment : BaseVmFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun bindViews() {
    }

    override fun initListener() {
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), MineViewModelFactory())
            .get(MineViewModel::class.java)
    }

    var contentView: View? = null


    /**
     *列表adapter
     */
    var adapter: MineMenuAdapter? = null

    val lazyConfig by lazy {
        AdViewLoader(
            oOOo0OO.ooO0Oo(byteArrayOf(), 24),
            oOOo0OO.ooO0Oo(byteArrayOf(), 238)
        )
    }

    var taskList: MutableList<MineMenuItem> = ArrayList()

    val giftAdapter by lazy {
        val multiTypeAdapter = MultiTypeAdapter()
        val binder = CoinItemBinder(R.layout.item_coin, R.layout.item_coin, this)
        binder.clickListener = CoinClickListener(this)
        multiTypeAdapter.register(CoinItem::class.java, binder)
        multiTypeAdapter
    }

    val rewardRunnable by lazy {
        PasswordPromptTask(requireActivity())
    }

    override fun loadData() {
        StatTracker.onEvent(oOOo0OO.ooO0Oo(byteArrayOf(), 85))
        adapter = MineMenuAdapter(taskList)
        val layoutManager = LinearLayoutManager(requireContext())
        (getBinding() as FragmentMineBinding).rvMenu.layoutManager = layoutManager
        (getBinding() as FragmentMineBinding).rvMenu.adapter = adapter
        adapter?.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> rewardRunnable.run()
                else -> taskList[position].action.run()
            }
        }
        (getBinding() as FragmentMineBinding).btnSetting.setOnClickListener {
            StatTracker.onEvent(oOOo0OO.ooO0Oo(byteArrayOf(), 184))
            val title = oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 87)
            ARouter.getInstance()
                .build(oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 147))
                .withString(oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 165), title)
                .navigation(requireContext())
        }

        // 数据
        val vm = requireViewModel() as MineViewModel
        val list = ArrayList<MineMenuItem>()
        list.add(
            MineMenuItem(
                R.drawable.ic_mine_version,
                oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 235),
                "v" + AppInfo.versionName(),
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
        vm.menuList.value = list
        Log.e(
            oOOo0OO.ooO0Oo(byteArrayOf(), 110),
            oOOo0OO.ooO0Oo(byteArrayOf(), 119) + vm.loadDailyRecord()
        )

        if (!vm.loadDailyRecord().isNullOrEmpty()) {
            val log = Gson().fromJson(vm.loadDailyRecord(), DailyRecord::class.java)
            val endTime = log.time
            val now = System.currentTimeMillis()
            val timeZone = TimeZone.getDefault()
            // 记录时间所在日之后的本地零点
            val tomorrowZeroTimestamp =
                endTime + 86400000L - (endTime + timeZone.rawOffset) % 86400000L

            Log.e(
                oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 240),
                oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 231) + tomorrowZeroTimestamp
            )

            if (now >= tomorrowZeroTimestamp) {
                vm.resetDaily()
                vm.saveDaily()
            } else {
                vm.videoCount.postValue(log.count)
                vm.coins = log.coins
                vm.coinList.value = vm.coins
            }

        } else {
            vm.resetDaily()
            val json = Gson().toJson(
                DailyRecord(System.currentTimeMillis(), vm.coins, vm.videoCount.value!!)
            )
            MinePrefs.put(vm.dailyKey, json)
        }

        (getBinding() as FragmentMineBinding).btnVideo.setOnClickListener {
            val viewModel = requireViewModel() as MineViewModel
            val videoCount = viewModel.videoCount
            videoCount.value = videoCount.value!! + 1
            viewModel.saveDaily()
            showVideoDialog(false, 0)
        }


        val gvCoin = (getBinding() as FragmentMineBinding).rvCoin

        gvCoin.layoutManager = GridLayoutManager(context, 4)
        (getBinding() as FragmentMineBinding).rvCoin.adapter = giftAdapter
    }

    // 两种模式
    fun showVideoDialog(fromVideo: Boolean, position: Int) {
        if (fromVideo) {
            StatTracker.onEvent(oOOo0OO.ooO0Oo(byteArrayOf(), 36))
        } else {
            StatTracker.onEvent(oOOo0OO.ooO0Oo(byteArrayOf(), 81))
        }

        val fragmentManager: FragmentManager = childFragmentManager
        val consumer = object : ActionConsumer<DialogEvent> {
            override fun accept(event: DialogEvent) {
                val ordinal = event.action.ordinal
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
                    val itemCount = (getBinding() as FragmentMineBinding).rvCoin.adapter?.itemCount
                    if (itemCount!! >= position + 1) {
                        lazyConfig.load(contentView)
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
        AwardDialog.newInstance(
            AwardDialogConfig(tag, true, false, true),
            EventObserver(consumer)
        ).show(fragmentManager, tag)
    }

    override fun onResume() {
        super.onResume()
        StatTracker.onEvent(oOOo0OO.ooO0Oo(byteArrayOf(), 107))
        val vm = requireViewModel() as MineViewModel
        vm.launchTask {
            vm.refreshProfile()
        }
    }

    override fun initObserver() {
        super.initObserver()

        (requireViewModel() as MineViewModel).menuList.observe(this, Observer<List<MineMenuItem>> { list ->
            adapter?.setList(list)
        })
        (requireViewModel() as MineViewModel).userProfile.observe(this, Observer<UserProfile> { userProfile ->
            val ivAvatar = (getBinding() as FragmentMineBinding).ivAvatar
            val request = glideWith(ivAvatar)
                .load(userProfile.avatarUrl)
                .placeholder(R.drawable.ic_avatar_default)
            val transitionOptions = DrawableTransitionOptions().transition(CrossFade.FACTORY)
            val radius = ScreenUtils.dp2px(requireContext(), 3)
            request.transition(transitionOptions)
                .apply(RequestOptions().transform(RoundedCorners(radius)))
                .circleCrop()
                .into((getBinding() as FragmentMineBinding).ivAvatar)
            val SERVER_ID: String
            if (userProfile.nickname.isEmpty()) {
                SERVER_ID =
                    oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 202) +
                            userProfile.userId
                                .substring(userProfile.userId.length - 4, userProfile.userId.length)
            } else {
                SERVER_ID =
                    userProfile.nickname
            }
            (getBinding() as FragmentMineBinding).tvNickname.text = SERVER_ID
            (getBinding() as FragmentMineBinding).tvUserId.text =
                oOOo0OO.ooO0Oo(byteArrayOf(), 167) + userProfile.userId

        })


        CoinStore.balance.observe(this, Observer<Int> { count ->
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
            giftAdapter.notifyDataSetChanged()
        })


        (requireViewModel() as MineViewModel).rewardEvent.observe(this, Observer<RewardInfo> { rewardInfo ->
            val dialog = ValueDialogFragment()
            dialog.autoDismiss = true
            dialog.rewardInfo = rewardInfo
            dialog.callback = RewardDialogCallback
            dialog.display(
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

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        const val pageIndex = 0

    }
}
