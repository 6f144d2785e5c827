/*
 * Builds the wallet home screen from initView. It reports a page event, loads a feed-style ad
 * above the content and a banner ad below it, wires the help, detail and refresh buttons, and
 * observes the balance for the lifetime of the view. It then fills a three-column navigation grid,
 * which is shown only when several conditions hold, and a two-column tool grid. Last, it asks
 * WXManager for config with loginCallback, whose result makes showUserInfo draw either a
 * logged-out or a logged-in header. Each click listener and the balance observer receives this
 * fragment so it can act on its views.
 */
package com.mc.cpyr.running.module_purse.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.base.fragment.BaseFragment2 as BaseBindingFragment
import app.base.log.Logger
import app.debug.AppProxy as AppConfig
import app.stats.store.EventReporter
import app.core.common.manager.config.ConfigManager
import app.repo.kv.lite.PrefStore as PreferenceStore
import app.logging.level.LogLevel
import app.auth.model.UserProfile
import ad.display.listener.AdLoader
import app.ad.view2.AdBannerViewHolder as BannerAdStyle
import app.ui.decoration.GridDividerDecoration
import app.ad.view2.AdCardViewHolder as FeedAdStyle
import app.config.GoldBalanceManager as BalanceRepository
import app.running.module.purse.home.databinding.FragmentPurseBinding
import app.purse.model.PurseKey
import app.purse.listener.BalanceObserver
import app.purse.listener.DetailClickListener
import app.purse.listener.HelpClickListener
import app.running.module.purse.home.ui.LoginClickListener
import app.running.module.purse.home.ui.NicknameClickListener
import app.purse.listener.RefreshClickListener
import app.purse.listener.WebClickListener
import app.ui.home.adapter.CategoryAdapter
import app.ui.home.adapter.ProductAdapter
import app.purse.init.PurseInitializer
import app.count.viewmodel.CountViewModel
import app.util.text.codec.core.StringDecoder
import cn.dwkandroidrwd.hypctsoptic.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.mc.cpyr.wxsdk.WXManager
import common.util.ext.size.dpToPx
import support.text.ByteStringHelper
import unnamed.AdStatusAction
import app.purse.listener.RecordClickListener
import app.purse.listener.WithdrawClickListener

/**
 * 钱包主界面
 */

@Route(path = "/wallet/fm/home")
class PurseFragment : BaseBindingFragment<FragmentPurseBinding>() {
    private val countViewModel by lazy { ViewModelProvider(requireActivity())[CountViewModel::class.java] }

    /**
     * Obtained from the host activity's ViewModelProvider, so this instance is shared with
     * anything else in that activity that asks for PurseInitializer.
     */
    private val purseInitializer by lazy { ViewModelProvider(requireActivity())[PurseInitializer::class.java] }


    /**
     * Lazy fields live as long as the fragment object, so the same adapter is reused if the view
     * is destroyed and rebuilt.
     */
    private val productAdapter by lazy { ProductAdapter() }
    private val categoryAdapter by lazy { CategoryAdapter() }
    /**
     * Created on first access, which is the fetchConfig call at the end of initView; by then
     * requireActivity() can return the host activity.
     */
    val wxManager by lazy {
        WXManager(requireActivity(), this)
    }

    /**
     * A code of 200 with a profile reports a success event and shows the logged-in header. Any
     * other code reports a failure event and shows the logged-out header.
     */
    val loginCallback = object : WXManager.ResultCallback {
        override fun onResult(code: Int, userProfile: UserProfile?) {
            // A code of 200 with a null profile reports nothing and leaves the header unchanged.
            if (code == 200) {
                if (userProfile != null) {
                    EventReporter.onEvent(
                        ByteStringHelper.decode(byteArrayOf(), 4),
                        mapOf(
                            Pair(
                                StringDecoder.decode(byteArrayOf(), 56),
                                StringDecoder.decode(byteArrayOf(), 233)
                            )
                        )
                    )
                    showUserInfo(this@PurseFragment, userProfile)
                }
            } else {
                EventReporter.onEvent(
                    StringDecoder.decode(byteArrayOf(), 217),
                    mapOf(
                        Pair(
                            ByteStringHelper.decode(byteArrayOf(), 196),
                            ByteStringHelper.decode(byteArrayOf(), 5)
                        )
                    )
                )
                showUserInfo(this@PurseFragment, null)
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): FragmentPurseBinding {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        return FragmentPurseBinding.inflate(
            inflater,
            group,
            false
        )
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initView() {
        EventReporter.onPageEvent(StringDecoder.decode(byteArrayOf(), 71))
        // The top slot uses the card style with STATUS_CHECK, and the bottom slot uses the banner
        // style with STATUS_REPORT. Both calls pass this fragment.
        AdLoader.showAd(
            ByteStringHelper.decode(byteArrayOf(), 205),
            binding.flTopAd,
            this,
            FeedAdStyle(), AdStatusAction.STATUS_CHECK
        )
        AdLoader.showAd(
            ByteStringHelper.decode(byteArrayOf(), 244),
            binding.layoutContent.flBottomAd,
            this,
            BannerAdStyle(), AdStatusAction.STATUS_REPORT
        )
        binding.layoutContent.btnHelp.setOnClickListener(HelpClickListener(this))
        // Because the observer is bound to viewLifecycleOwner, it is removed when the view is
        // destroyed and cannot write into a discarded binding.
        BalanceRepository.balanceLiveData.observe(viewLifecycleOwner, BalanceObserver<Int>(this))
        binding.layoutContent.btnDetail.setOnClickListener(DetailClickListener(this))
        binding.layoutContent.btnRefresh.setOnClickListener(RefreshClickListener(this))

        // 导航入口需本地有缓存、非审核模式，且配置开关未关闭
        var isNavigateSuccess = false
        // True only when the stored preference value exists and isStartAllowed() returns false.
        val isNavigateShow =
            PreferenceStore.getString(ByteStringHelper.decode(byteArrayOf(), 150)) != null && !AppConfig.isStartAllowed()
        val navigateSwitch = ConfigManager.setting?.featureSwitch
        // A missing setting or featureSwitch counts as enabled. Example: with setting null, both
        // checks pass and isNavigateSuccess equals isNavigateShow. With isNavigateEnabled false,
        // it stays false and the section is hidden.
        if (navigateSwitch == null || navigateSwitch.isNavigateEnabled) {
            // Reads the same featureSwitch again, this time for the visibility flag. A null value
            // again counts as visible.
            val navigateVisibleSwitch = ConfigManager.setting?.featureSwitch
            isNavigateSuccess =
                (navigateVisibleSwitch == null || navigateVisibleSwitch.isNavigateVisible) && isNavigateShow
        }
        if (isNavigateSuccess) {
            // Three columns, with a 10dp gap converted to pixels for the current display density.
            binding.layoutContent.rvNavigate.setLayoutManager(GridLayoutManager(context, 3))
            binding.layoutContent.rvNavigate.adapter = productAdapter
            binding.layoutContent.rvNavigate.addItemDecoration(GridDividerDecoration(dpToPx(requireContext(), 10)))

            // The run on purseInitializer only produces a fresh empty list, which the second run
            // fills and returns as its last expression.
            productAdapter.setList(purseInitializer.run {
                ArrayList<PurseKey>()
            } .run {
                // isNavigateSuccess already required isStartAllowed() to be false, so this check
                // passes unless that value changes between the two calls. Three entries are added
                // in order: left, center, right.
                if (!AppConfig.isStartAllowed()) {
                    add(
                        PurseKey(
                            StringDecoder.decode(byteArrayOf(), 145),
                            StringDecoder.decode(byteArrayOf(), 249),
                            R.drawable.ic_navigate_left
                        )
                    )
                    add(
                        PurseKey(
                            ByteStringHelper.decode(byteArrayOf(), 58),
                            ByteStringHelper.decode(byteArrayOf(), 24),
                            R.drawable.ic_navigate_center
                        )
                    )
                    add(
                        PurseKey(
                            StringDecoder.decode(byteArrayOf(), 222),
                            ByteStringHelper.decode(byteArrayOf(), 1),
                            R.drawable.ic_navigate_right
                        )
                    )
                }
                this
            })
        } else {
            // Hides the whole navigation block, not just the grid, so no empty header is left on
            // screen.
            binding.layoutContent.layoutNavigate.visibility = View.GONE
        }

        // The tool grid is always set up. When isStartAllowed() is true, it receives an empty list
        // and shows no items.
        binding.layoutContent.rvTool.setLayoutManager(GridLayoutManager(context, 2))
        binding.layoutContent.rvTool.adapter = categoryAdapter
        binding.layoutContent.rvTool.addItemDecoration(GridDividerDecoration(dpToPx(requireContext(), 10)))

        categoryAdapter.setList(purseInitializer.run {
            ArrayList<PurseKey>()
        } .run {
            // Adds two entries, left and then right, only when isStartAllowed() is false.
            if (!AppConfig.isStartAllowed()) {
                add(
                    PurseKey(
                        StringDecoder.decode(byteArrayOf(), 253),
                        StringDecoder.decode(byteArrayOf(), 167),
                        R.drawable.ic_tool_left
                    )
                )
                add(
                    PurseKey(
                        ByteStringHelper.decode(byteArrayOf(), 149),
                        StringDecoder.decode(byteArrayOf(), 23),
                        R.drawable.ic_tool_right
                    )
                )
            }
            this
        })
        // The result arrives through loginCallback. showUserInfo therefore runs after initView has
        // already bound the views it changes.
        wxManager.fetchConfig(loginCallback, false)
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Draws the header from the profile. Every view that the other branch changes is set here
     * again, so repeated calls never leave a mix of the two states.
     */
    private fun showUserInfo(
        fragment: PurseFragment,
        userProfile: UserProfile?,
    ) {
        // Logging happens only when log level 1 is enabled. The profile is appended to the
        // message, and a null profile appears as "null".
        if (LogLevel.isEnabled(1)) {
            Logger.d(StringDecoder.decode(byteArrayOf(), 227) + userProfile)
        }
        // Logged-out state: default avatar without cropping, wallet name hidden, login block
        // shown, and login and nickname listeners attached.
        if (null == userProfile) {
            if (LogLevel.isEnabled(1)) {
                Logger.d(ByteStringHelper.decode(byteArrayOf(), 203))
            }
            Glide.with(fragment)
                .load(R.drawable.ic_default_avatar)
                .into(fragment.binding.layoutContent.ivAvatar)
            fragment.binding.layoutContent.tvNickname.text = ByteStringHelper.decode(byteArrayOf(), 110)
            fragment.binding.layoutContent.tvWalletName.visibility = View.GONE
            fragment.binding.layoutContent.layoutLogin.visibility = View.VISIBLE
            fragment.binding.layoutContent.layoutLogin.setOnClickListener(
                LoginClickListener(fragment)
            )
            fragment.binding.layoutContent.tvNickname.setOnClickListener(
                NicknameClickListener(fragment)
            )
            fragment.binding.layoutContent.ivAvatar.setOnClickListener(
                WebClickListener(fragment)
            )
        } else {
            // Logged-in state: the avatar from headImgUrl is loaded with a circle crop.
            Glide.with(fragment)
                .load(userProfile.headImgUrl)
                .apply(RequestOptions().transform(CircleCrop()))
                .into(fragment.binding.layoutContent.ivAvatar)
            fragment.binding.layoutContent.tvWalletName.visibility = View.VISIBLE
            // The text is a decoded prefix followed by the app_name string resource from
            // com.qq.e.R.
            fragment.binding.layoutContent.tvWalletName.text = "${StringDecoder.decode(byteArrayOf(), 72)}${fragment.getString(
                com.qq.e.R.string.app_name)}"
            fragment.binding.layoutContent.layoutLogin.visibility = View.GONE
            fragment.binding.layoutContent.tvNickname.text = userProfile.nickname
            // These listeners replace the ones set in the logged-out branch. A later login
            // therefore changes what the login block and nickname do.
            fragment.binding.layoutContent.layoutLogin.setOnClickListener(
                RecordClickListener(fragment)
            )
            fragment.binding.layoutContent.tvNickname.setOnClickListener(
                WithdrawClickListener(fragment)
            )
            // The avatar gets a WebClickListener in both branches.
            fragment.binding.layoutContent.ivAvatar.setOnClickListener(
                WebClickListener(fragment)
            )
        }
    }
}
