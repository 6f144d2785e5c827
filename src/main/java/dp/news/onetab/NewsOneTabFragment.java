/*
 * Shows one news channel as a scrolling list and reports on what the user sees and how long they
 * stay. onCreate picks the category, builds the ad request (feedConfig) and the reporter, and
 * these are copied into the NewsPresenter by createPresenter and again by onStart. onViewCreated
 * builds the views, the refresh and load-more hooks and item visibility tracking, and onResume
 * sends the first refresh load once per view. Results come back through onDataLoaded, which picks
 * a toast and hands the rows to the adapter, whose changes drive updateErrorView. Visibility
 * timing per position lives in showStartTimes, showDurations and groupIds, becomes client_show
 * events when an item leaves view or the fragment pauses, and is cleared on every pause.
 */
package dp.news.onetab;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPLuck;
import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPLoadingView;
import com.bytedance.sdk.dp.core.view.news.DPNewsErrorView;
import com.bytedance.sdk.dp.core.view.news.DPNewsLoadMoreView;
import com.bytedance.sdk.dp.core.view.news.DPNewsRefreshView;
import com.bytedance.sdk.dp.core.view.refresh.DPRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import common.text.StringUtils;
import dp.core.widget.dislike.DislikeDialog;
import dp.core.widget.dislike.DislikeManager;
import dp.core.widget.recycler.ItemShowTracker;
import dp.core.widget.recycler.ScrollListener;
import dp.news.ad.AdManager;
import dp.news.ad.AdRequest;
import dp.news.base.BannerBase;
import dp.news.base.BaseFragment;
import dp.news.bus.DislikeCenter;
import dp.news.bus.DislikeEvent;
import dp.news.bus.DislikeEventListener;
import dp.news.decoration.DividerDecoration;
import dp.news.event.AdDislikeEvent;
import dp.news.event.NewsDislikeEvent;
import dp.news.list.item.ItemEventListener;
import dp.news.log.EventLog;
import dp.news.model.NewsItem;
import dp.news.report.ReportHelper;
import dp.news.settings.AwardConfig;
import dp.news.task.NewsRequestManager;
import dp.news.utils.CardBinding;
import dp.news.utils.DisplayUtils;
import app.logging.LogUtils;
import dp.news.utils.MainHandler;
import dp.news.utils.ToastUtils;

public class NewsOneTabFragment extends BaseFragment implements OneTabView, MainHandler.Callback {
    /**
     * Longest visible duration, in milliseconds, seen per adapter position. reportItemShow fills
     * it and onPause clears it.
     */
    public Map<Integer, Long> showDurations = new HashMap<>();
    /**
     * Bound to the main looper with this fragment as callback. Here it only runs delayed
     * runnables, and onDestroyView drops everything pending on it.
     */
    public final MainHandler handler = new MainHandler(Looper.getMainLooper(), this);
    /**
     * Ad request built in onCreate. onViewCreated passes it to the adapter and onStart passes it
     * to the presenter, so it has to exist before either runs.
     */
    public AdRequest feedConfig;
    /**
     * Removes an item when the adapter reports an action on it. A null view removes the item at
     * once without asking. Otherwise the dislike dialog is anchored at the view, and removal plus
     * the toast happen only if the user confirms.
     */
    public NewsAdapter.ItemActionListener itemActionListener = new NewsAdapter.ItemActionListener() {
        @Override
        public void onItemAction(View view, final Object itemData) {
            if (view == null) {
                adapter.removeItem(itemData);
                return;
            }
            DislikeManager.getInstance().showDislike(getActivity(), view, new DislikeDialog.DislikeCallback() {
                @Override
                public void onDislike() {
                    adapter.removeItem(itemData);
                    ToastUtils.show(getActivity(),
                            CardBinding.appContext.getResources().getString(R.string.ttdp_dislike_toast),
                            DPToastType.NONE);
                }
            });
        }
    };
    /**
     * SystemClock.elapsedRealtime value of the last onResume, or -1 while no stay is being timed.
     * onPause reports stay_category only while this is positive.
     */
    public long resumeTime = -1L;

    /**
     * Wall-clock start, in milliseconds, of the current visible stretch for each position. A value
     * of 0 or no entry means the position is not being timed.
     */
    public Map<Integer, Long> showStartTimes = new HashMap<>();

    /**
     * Extra log fields shared by reference with the presenter, reporter, ad request, CardBinding2
     * and event logs. The constructor seeds it with end_type.
     */
    public Map<String, Object> logParams;
    /**
     * Built in onCreate from category and logParams. reportItemShow reads the category and log
     * fields from it.
     */
    public CardBinding2 categoryArgs;
    /**
     * 1 when the category comes from fragment arguments, 2 when it comes from the widget params.
     * Type 2 also adds the luck view and sets isSingle on the presenter.
     */
    public int categoryType = 1;
    /**
     * Group id per position, read from the item view's tag the first time recordShowStart sees
     * that position.
     */
    public Map<Integer, Long> groupIds = new HashMap<>();
    /**
     * newsMode recorded at the last pause. onResume compares it with the current mode and reloads
     * when it has changed.
     */
    public int lastSettingVersion = 1;

    /**
     * params must be non-null, because mIsOutside is read straight away to fill end_type.
     */
    public NewsOneTabFragment(DPWidgetNewsParams params) {
        this.newsParams = params;
        this.logParams = new HashMap<>();
        this.logParams.put("end_type", this.newsParams.mIsOutside ? "outside" : "inside");
    }

    /**
     * Picks the error view's tip after the adapter's data changes, and does nothing when there is
     * no adapter or the activity is gone. The no-data tip with showTip(true) appears only for an
     * empty list while the network is up. Every other case gets the no-network tip with
     * showTip(false). Example: 0 items online gives no-data, 0 items offline gives no-network, and
     * 5 items also take the no-network branch.
     */
    public static void updateErrorView(NewsOneTabFragment dpNewsOneTabFragment) {
        if (dpNewsOneTabFragment.adapter == null
                || dpNewsOneTabFragment.getActivity() == null
                || dpNewsOneTabFragment.getActivity().isFinishing()) {
            return;
        }
        int count = dpNewsOneTabFragment.adapter.getItemCount();
        if (count != 0 || !CardBinding.isNetworkAvailable(dpNewsOneTabFragment.getContext())) {
            dpNewsOneTabFragment.errorView.setTipText(dpNewsOneTabFragment.getResources().getString(R.string.ttdp_news_no_network_tip));
            dpNewsOneTabFragment.errorView.showTip(false);
        } else {
            dpNewsOneTabFragment.errorView.setTipText(dpNewsOneTabFragment.getResources().getString(R.string.ttdp_news_no_data));
            dpNewsOneTabFragment.errorView.showTip(true);
        }
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_news_frag_one_tab;
    }

    @Override
    public void destroy() {
        // Releases ads under newsParams.hashCode(), the same key onCreate passes to the ad manager
        // as requestId.
        if (this.newsParams != null) {
            AdManager.getInstance().release(this.newsParams.hashCode());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the addListener made in onStart. Any exception from the removal is swallowed, so
        // teardown goes on.
        DislikeCenter dislikeCenter = DislikeCenter.getInstance();
        try {
            dislikeCenter.listeners.remove(this.eventListener);
        } catch (Throwable e) {
            // a failed removal is ignored
        }
        // Resetting these means a recreated view loads again on its next resume, and onStart
        // cannot reload before onViewCreated has rebuilt the views.
        this.loadRequested = false;
        this.viewReady = false;
        // Passing null drops every pending callback and message, including delayed
        // ShowNoUpdateRunnable posts that would otherwise reach the destroyed views.
        this.handler.removeCallbacksAndMessages(null);
        if (this.reporter != null) {
            this.reporter.onDestroy();
        }
        // The observer was registered in onViewCreated. Removing it stops updateErrorView from
        // running against views that are gone.
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(this.adapterObserver);
        }
    }

    @Override
    public void onViewCreated(View view) {
        // The luck view is added only for the single channel driven by the params (categoryType
        // 2).
        if (this.categoryType == 2) {
            this.addLuckView(CardBinding.createLuckView(this.getContext(), DPLuck.SCENE_NEWS_FEED_ONE_TAB));
        }
        this.recyclerView = (RecyclerView) this.findView(R.id.ttdp_news_rv);
        this.refreshLayout = (DPRefreshLayout) this.findView(R.id.ttdp_news_refresh_layout);
        this.errorView = (DPNewsErrorView) this.findView(R.id.ttdp_news_error_view);
        this.loadingView = (DPLoadingView) this.findView(R.id.ttdp_news_loading_view);
        this.errorToastLayout = (RelativeLayout) this.findView(R.id.ttdp_news_error_toast_layout);
        this.errorToastText = (Button) this.findView(R.id.ttdp_news_error_toast_text);
        // The toast button's background has to be a GradientDrawable or this cast throws. It is
        // kept so the toast methods can recolor it.
        this.toastBackground = (GradientDrawable) this.errorToastText.getBackground();
        // A pull-to-refresh listener and header are installed only when the params ask for the
        // refresh animation. Without them this method installs no refresh listener.
        if (this.newsParams != null && this.newsParams.mShowRefreshAnim) {
            this.refreshLayout.setOnRefreshListener(new DPRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    ((NewsPresenter) presenter).load(true, category, categoryType);
                }
            });
            this.refreshView = (DPNewsRefreshView) LayoutInflater.from(this.getContext()).inflate(R.layout.ttdp_news_refresh_view, this.refreshLayout, false);
            this.refreshLayout.setRefreshView(this.refreshView);
        }
        // The load-more footer is always installed, and its onLoad asks the presenter for a
        // non-refresh page.
        this.loadMoreView = (DPNewsLoadMoreView) LayoutInflater.from(this.getContext()).inflate(R.layout.ttdp_news_loadmore_view, this.refreshLayout, false);
        this.refreshLayout.setLoadView(this.loadMoreView);
        this.refreshLayout.setOnLoadListener(new DPRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                ((NewsPresenter) presenter).load(false, category, categoryType);
            }
        });
        // Orientation 1 is vertical, and the layout is not reversed.
        this.layoutManager = new LinearLayoutManager(this.getContext(), 1, false);
        this.adapter = new NewsAdapter(this.itemActionListener, this.feedConfig, this.newsParams, this.category);
        this.recyclerView.setLayoutManager(this.layoutManager);
        // Divider between rows, inset 16dp on the left and the right.
        final DividerDecoration divider = new DividerDecoration(1);
        divider.leftPadding = DisplayUtils.dp(16.0F);
        divider.rightPadding = DisplayUtils.dp(16.0F);
        divider.setColor(this.getResources().getColor(R.color.ttdp_news_item_divider_color));
        this.recyclerView.addItemDecoration(divider);
        this.recyclerView.setAdapter(this.adapter);
        // Entering view starts a timing stretch for the position, and leaving view closes and
        // maybe reports it.
        new ItemShowTracker().track(this.recyclerView, new ItemShowTracker.ShowListener() {
            @Override
            public void onShowChanged(boolean show, int position) {
                if (show) {
                    recordShowStart(position);
                } else {
                    reportItemShow(position);
                }
            }
        });
        this.recyclerView.addOnScrollListener(new ScrollListener() {

            @Override
            public void onTop() {
                // Tells the host listener the list reached the top, when the params carry one.
                if (newsParams != null && newsParams.mListener != null) {
                    newsParams.mListener.onDPNewsScrollTop(null);
                }
            }

            @Override
            public void onBottom() {
                if (reporter != null) {
                    reporter.onScrollBottom(newsParams.mScene);
                }
            }

            @Override
            public void onScrolled() {
                // Each onScrolled callback from the ScrollListener also asks the presenter for a
                // non-refresh page, on top of the refresh layout's onLoad.
                super.onScrolled();
                ((NewsPresenter) presenter).load(false, category, categoryType);
            }

            @Override
            public int threshold() {
                return 3;
            }
        });
        this.adapter.itemEventListener = new ItemEventListener() {};
        // From here on, every insertion, removal or full change in the adapter runs
        // updateErrorView.
        this.adapter.registerAdapterDataObserver(this.adapterObserver);
        // With network, retry reloads from the top and hides the error view, but only when a
        // presenter exists. Without network it shows the error toast and posts
        // ShowNoUpdateRunnable 1500 ms later.
        this.errorView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CardBinding.isNetworkAvailable(getContext())) {
                    if (presenter != null) {
                        ((NewsPresenter) presenter).load(true, category, categoryType);
                        errorView.setVisibility(View.GONE);
                    }
                } else {
                    showErrorToast();
                    handler.postDelayed(new ShowNoUpdateRunnable(NewsOneTabFragment.this), 1500L);
                }
            }
        });
        // Set last, so onStart and onResume treat the views as usable only once every field above
        // is assigned.
        this.viewReady = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered on each start and removed in onDestroyView.
        DislikeCenter.getInstance().addListener(this.eventListener);
        if (this.presenter != null) {
            // Copies the current category, args, params, log fields and ad request into the
            // presenter, the same set createPresenter assigns. The presenter therefore carries the
            // values onCreate produced.
            NewsPresenter newsPresenter = (NewsPresenter) this.presenter;
            newsPresenter.isSingle = this.categoryType == 2;
            newsPresenter.categoryArgs = this.categoryArgs;
            newsPresenter.category = this.category;
            newsPresenter.newsParams = this.newsParams;
            newsPresenter.logParams = this.logParams;
            newsPresenter.setAdRequest(this.feedConfig);
        }
        // Reloads on a restart only when the fragment is still marked resumed and the view is
        // built. The first load is left to onResume.
        if (this.resumed && this.viewReady) {
            if (this.presenter != null) {
                ((NewsPresenter) this.presenter).load(true, this.category, this.categoryType);
            }
        }
    }

    @Override
    public void onDataLoaded(boolean refresh, List data) {
        boolean list = false;
        if (refresh && this.newsParams != null && this.newsParams.mListener != null) {
            // An exception from the host listener is logged and swallowed, so the list still
            // updates.
            try {
                this.newsParams.mListener.onDPRefreshFinish();
                LogUtils.d("DPNewsOneTabFragment", "onDPRefreshFinish", null);
            } catch (Throwable e) {
                LogUtils.e("DPNewsOneTabFragment", "error occurred: IDPNewsListener.onDPRefreshFinish()", e);
            }
        }

        if (!refresh) {
            if (!CardBinding.isNetworkAvailable(this.getContext())) {
                this.showErrorToast();
            }
        } else {
            if (data == null) {
                if (!CardBinding.isNetworkAvailable(getContext())) {
                    showErrorToast();
                } else {
                    showNoUpdateToast();
                }
            } else {
                if (data.isEmpty()) {
                    showNoUpdateToast();
                }

                if (!data.isEmpty()) {
                    if (data.isEmpty()) {
                        showNoUpdateToast();
                    }
                    // Uses the recommendation wording when newsMode is 1. The item count fills the
                    // format string, so 8 new items put 8 into the text.
                    this.errorToastText.setText(String.format(getResources().getString(
                            AwardConfig.getInstance().config.newsMode == 1 ? R.string.ttdp_news_update_toast_text_for_recommendation : R.string.ttdp_news_update_toast_text),
                            data.size()));
                    this.errorToastText.setLayoutParams(new RelativeLayout.LayoutParams(
                            (int) getResources().getDimension(R.dimen.ttdp_news_update_toast_width),
                            (int) getResources().getDimension(R.dimen.ttdp_news_toast_height)));
                    this.errorToastText.setTextColor(Color.parseColor(AwardConfig.getInstance().getToastTextColor()));
                    this.toastBackground.setColor(Color.parseColor(AwardConfig.getInstance().getToastBackgroundColor()));
                    setToastVisible(true);
                }
            }
        }
        // Both spinners stop whatever the outcome, and ShowNoUpdateRunnable is posted 1500 ms
        // later in every case.
        this.refreshLayout.setRefreshing(false);
        this.refreshLayout.setLoading(false);
        this.handler.postDelayed(new ShowNoUpdateRunnable(this), 1500L);
        this.loadingView.setVisibility(View.GONE);
        if (data != null && !data.isEmpty()) {
            // The host is notified only when it has a listener and adEnabled is nonzero.
            if (this.newsParams.mListener != null && AwardConfig.getInstance().config.adEnabled != 0) {
                list = true;
            }

            if (list) {
                // Builds one map per NewsItem that is not filtered out, with group_id, source,
                // title and category_name. Non-NewsItem entries are skipped. The list goes to the
                // host through ItemShowNotifier on NewsRequestManager.
                ArrayList list_data = new ArrayList<>();
                Iterator iterator = data.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (item instanceof NewsItem) {
                        NewsItem newsItem = (NewsItem) item;
                        if (!newsItem.isFilteredOut()) {
                            HashMap map = new HashMap();
                            map.put("group_id", newsItem.groupId);
                            map.put("source", newsItem.source);
                            map.put("title", newsItem.title);
                            map.put("category_name", category);
                            list_data.add(map);
                        }
                    }
                }
                NewsRequestManager.getInstance().post(new ItemShowNotifier(this, list_data));
            }
            // On a refresh into a list that already has rows, the loading state is cleared before
            // the new data is handed to addData.
            if (refresh && this.adapter.getItemCount() > 0) {
                this.adapter.clearLoadingState();
            }
            this.adapter.addData(data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // With arguments, the category comes from key_category and the type is 1. Without them it
        // is the params' channel category, or "__all__" when there are no params, and the type is
        // 2.
        if (this.getArguments() != null) {
            this.category = this.getArguments().getString("key_category");
            this.categoryType = 1;
        } else {
            this.category = this.newsParams == null ? "__all__" : this.newsParams.mChannelCategory;
            this.categoryType = 2;
        }

        // The report channel is information_flow for type 1 and information_flow_single for type
        // 2. A failure here is only logged, and setup carries on to the ad request.
        try {
            this.categoryArgs = new CardBinding2(this.category, this.logParams);
            if (this.reporter == null) {
                int n = this.categoryType;
                String channel = n == 1 ? "information_flow" : (n == 2 ? "information_flow_single" : "information_flow");
                this.reporter = new ReportHelper(this.hostContext, this.category, channel, this.logParams);
            }
        } catch (Throwable e) {
            LogUtils.d("DPNewsOneTabFragment", "news log error: category", null);
        }
        // Without params, the code id and scene default to empty, the request id to 0 and the
        // padding to 0.
        String codeId = this.newsParams == null ? "" : this.newsParams.mNewsListAdCodeId;
        int requestId = this.newsParams == null ? 0 : this.newsParams.hashCode();
        int padding = this.newsParams == null ? 0 : this.newsParams.mPadding;
        String scene = this.newsParams == null ? "" : this.newsParams.mScene;
        AdRequest config = new AdRequest(scene);
        config.adCodeId = codeId;
        config.extra = this.logParams;
        config.requestId = requestId;
        config.categoryName = this.category;
        // DisplayUtils is initialised before the screen width is read. The image width is the
        // screen width minus the padding on both sides, so 1080 px with padding 24 gives 1032.
        DisplayUtils.init(CardBinding.appContext);
        config.imageWidth = DisplayUtils.screenWidth(DisplayUtils.context) - padding * 2;
        config.type = 0;
        config.count = 2;
        this.feedConfig = config;
        // All three ad calls use the same feedConfig. An immediate loadAd happens only when the
        // fragment is already resumed and the category is non-empty, and preload always runs.
        AdManager.getInstance().init(2, this.feedConfig, this.newsParams == null ? null : this.newsParams.mAdListener);
        if (this.resumed && !StringUtils.isEmpty(this.category)) {
            AdManager.getInstance().loadAd(this.feedConfig, 0);
        }
        AdManager.getInstance().preload(2, this.feedConfig, this.newsParams == null ? null : this.newsParams.mAdListener);
    }

    /**
     * Closes the visible stretch for a position. With no recorded start, the start becomes now and
     * the duration is 0. The first duration seen seeds the maximum. A client_show event needs a
     * duration over 1000 ms, a non-empty category and a known group id (unknown is -1). The start
     * is always reset to 0, so the next recordShowStart begins a new stretch. Example: 2500 ms
     * after an earlier maximum of 1800 reports duration 2500 and max_duration 2500, while 800 ms
     * reports nothing.
     */
    public final void reportItemShow(int position) {
        Long start = this.showStartTimes.get(position);
        if (start == null || start == 0) {
            start = System.currentTimeMillis();
            this.showStartTimes.put(position, start);
        }
        long duration = System.currentTimeMillis() - start;
        Long maxDuration = this.showDurations.get(position);
        if (maxDuration == null) {
            maxDuration = duration;
            this.showDurations.put(position, maxDuration);
        }
        if (duration > 1000) {
            maxDuration = Math.max(duration, maxDuration);
            this.showDurations.put(position, maxDuration);

            CardBinding2 local = this.categoryArgs;
            Long groupId = this.groupIds.get(position);
            if (groupId == null) {
                groupId = -1L;
            }
            long duration_l = maxDuration;
            String scene = this.newsParams == null ? "" : this.newsParams.mScene;
            if (!TextUtils.isEmpty(local.category) && groupId != -1) {
                String enterFrom = CardBinding2.getEnterFrom(local.category);
                String category = local.category;
                Map<String, Object> extra = local.logParams;
                EventLog event = new EventLog(category, "client_show", scene, extra);
                event.put("category_name", local.category);
                event.putLong("group_id", groupId);
                event.putLong("duration", duration);
                event.putLong("max_duration", duration_l);
                event.putLong("from_gid", 0L);
                event.put("enter_from", enterFrom);
                event.report();
            } else {
                LogUtils.d("NewsLog", "news list show category or groupId exception", null);
            }
        }
        this.showStartTimes.put(position, 0L);
    }

    public final void showErrorToast() {
        // Shows the error toast at the error width. Each configured color is test-parsed first, so
        // a null or malformed value is swapped for the fixed one before the real parse.
        this.errorToastText.setText(getResources().getString(R.string.ttdp_news_error_toast_text));
        this.errorToastText.setLayoutParams(new RelativeLayout.LayoutParams(
                (int) getResources().getDimension(R.dimen.ttdp_news_error_toast_width),
                (int) getResources().getDimension(R.dimen.ttdp_news_toast_height)));
        // configured colors that fail to parse fall back to the defaults
        String textColor = AwardConfig.getInstance().config.errorTextColor;
        try {
            Color.parseColor(textColor);
        } catch (Throwable e) {
            textColor = "#f04142";
        }
        this.errorToastText.setTextColor(Color.parseColor(textColor));
        String backgroundColor = AwardConfig.getInstance().config.errorBackgroundColor;
        try {
            Color.parseColor(backgroundColor);
        } catch (Throwable e) {
            backgroundColor = "#fff2f2";
        }
        toastBackground.setColor(Color.parseColor(backgroundColor));
        this.setToastVisible(true);
    }

    @Override
    public BannerBase createPresenter() {
        NewsPresenter newsPresenter = new NewsPresenter();
        newsPresenter.isSingle = this.categoryType == 2;
        newsPresenter.categoryArgs = this.categoryArgs;
        newsPresenter.category = this.category;
        newsPresenter.newsParams = this.newsParams;
        newsPresenter.logParams = this.logParams;
        newsPresenter.setAdRequest(this.feedConfig);
        return newsPresenter;
    }

    /**
     * With no params, or params that ask for the refresh animation, the toast strip follows
     * visible. Otherwise it is always hidden, so no toast appears when mShowRefreshAnim is false.
     */
    public final void setToastVisible(boolean visible) {
        if (this.newsParams == null || this.newsParams.mShowRefreshAnim) {
            this.errorToastLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        } else {
            this.errorToastLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Starts timing only if no stretch is already running, so repeated show callbacks keep the
     * earliest start. The group id is captured once, from the row view's tag. A position whose tag
     * is not a NewsItem keeps no id, and reportItemShow then skips its event.
     */
    public final void recordShowStart(int position) {
        Long time = this.showStartTimes.get(position);
        if (time == null || time == 0) {
            this.showStartTimes.put(position, System.currentTimeMillis());
        }
        if (this.groupIds.get(position) == null && this.layoutManager != null) {
            View view = this.layoutManager.findViewByPosition(position);
            if (view != null) {
                Object tag = view.getTag();
                if (tag instanceof NewsItem) {
                    this.groupIds.put(position, ((NewsItem) tag).groupId);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the stretch for every row still visible, then clears all timing maps, because
        // positions are tracked only within one resumed period.
        if (this.resumed && this.layoutManager != null) {
            int start = this.layoutManager.findFirstVisibleItemPosition();
            int end = this.layoutManager.findLastVisibleItemPosition();

            while (start <= end) {
                this.reportItemShow(start);
                ++start;
            }
        }
        this.groupIds.clear();
        this.showStartTimes.clear();
        this.showDurations.clear();
        this.resumed = false;
        if (this.reporter != null) {
            this.reporter.onDestroy();
        }
        // Records newsMode so that onResume can spot a change made while paused.
        this.lastSettingVersion = AwardConfig.getInstance().config.newsMode;
        // The stay time is the elapsed time since onResume, so a resume at 10000 and a pause at
        // 25000 report stay_time 15000. Resetting resumeTime to -1 keeps the same stay from being
        // reported twice.
        if (this.category != null && this.resumeTime > 0) {
            long duration = SystemClock.elapsedRealtime() - this.resumeTime;
            String category = this.category;
            String scene = this.newsParams.mScene;
            Map<String, Object> extra = this.logParams;
            LogUtils.d("NewsReporter", "stay time = " + duration, null);
            EventLog event = new EventLog(category, "stay_category", scene, extra);
            event.put("category_name", category);
            event.putLong("stay_time", duration);
            event.put("sdk_version", "2.9.1.8");
            event.put("enter_from", "click_category");
            event.report();
            this.resumeTime = -1L;
        }
    }

    /**
     * Shows the no-update toast at its own width, using the toast colors from AwardConfig.
     */
    public final void showNoUpdateToast() {
        this.errorToastText.setText(getResources().getString(R.string.ttdp_news_no_update_toast_text));
        this.errorToastText.setLayoutParams(new RelativeLayout.LayoutParams(
                (int) getResources().getDimension(R.dimen.ttdp_news_no_update_toast_width),
                (int) getResources().getDimension(R.dimen.ttdp_news_toast_height)));
        this.errorToastText.setTextColor(Color.parseColor(AwardConfig.getInstance().getToastTextColor()));
        this.toastBackground.setColor(Color.parseColor(AwardConfig.getInstance().getToastBackgroundColor()));
        setToastVisible(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.resumeTime = SystemClock.elapsedRealtime();
        // Restarts timing for the rows already on screen, but only when coming from a paused
        // state.
        if (!this.resumed && this.layoutManager != null) {
            int start = this.layoutManager.findFirstVisibleItemPosition();
            int end = this.layoutManager.findLastVisibleItemPosition();

            while (start <= end) {
                this.recordShowStart(start);
                ++start;
            }
        }
        this.resumed = true;
        // The first load happens once per view lifetime, guarded by loadRequested, and an ad is
        // requested first when the category is non-empty. It goes ahead when online or when the
        // view is not yet built. Offline with a built view, it shows the error view and hides the
        // loading view instead.
        if (this.presenter != null && !this.loadRequested) {
            if (!StringUtils.isEmpty(this.category)) {
                AdManager.getInstance().loadAd(this.feedConfig, 0);
            }
            if (CardBinding.isNetworkAvailable(this.getContext()) || !this.viewReady) {
                this.errorView.setVisibility(View.GONE);
                ((NewsPresenter) this.presenter).load(true, this.category, this.categoryType);
                this.loadRequested = true;
            } else {
                this.errorView.setVisibility(View.VISIBLE);
                this.loadingView.setVisibility(View.GONE);
            }
        }
        if (this.reporter != null) {
            this.reporter.onResume(this.newsParams.mScene);
        }
        // A newsMode change since the last pause forces a refresh and updates the stored mode.
        if (this.lastSettingVersion != AwardConfig.getInstance().config.newsMode) {
            if (this.presenter != null) {
                ((NewsPresenter) this.presenter).load(true, this.category, this.categoryType);
            }
            this.lastSettingVersion = AwardConfig.getInstance().config.newsMode;
        }
    }

    @Override
    public void refresh() {
        // Reloads from the top only while the activity is alive.
        if (this.getActivity() != null && !this.getActivity().isFinishing()) {
            ((NewsPresenter) this.presenter).load(true, this.category, this.categoryType);
        }
    }

    @Override
    public void scrollToTop() {
        // Jumps to the first row without animation when the list has been built.
        if (this.layoutManager != null) {
            this.layoutManager.scrollToPosition(0);
        }
    }

    @Override
    public void handleMessage(Message msg) {
    }

    /**
     * Applies dislike flags from the shared dislike center to matching items, and acts only when
     * isVisibleDislike returns true. Ad events set adDisliked and news events set newsDisliked.
     * The group id must be positive and found by findItem, and other event types are ignored.
     */
    public final DislikeEventListener eventListener = new DislikeEventListener() {
        @Override
        public void onEvent(DislikeEvent event) {
            if (!isVisibleDislike()) {
                return;
            }
            if (event instanceof AdDislikeEvent) {
                AdDislikeEvent adEvent = (AdDislikeEvent) event;
                NewsAdapter newsAdapter = adapter;
                if (newsAdapter != null) {
                    long groupId = adEvent.groupId;
                    boolean dislike = adEvent.dislike;
                    if (groupId > 0L && newsAdapter.dataList != null) {
                        NewsItem item = newsAdapter.findItem(groupId);
                        if (item != null) {
                            item.adDisliked = dislike;
                        }
                    }
                }
            } else if (event instanceof NewsDislikeEvent) {
                NewsDislikeEvent newsEvent = (NewsDislikeEvent) event;
                NewsAdapter newsAdapter = adapter;
                if (newsAdapter != null) {
                    long groupId = newsEvent.groupId;
                    boolean dislike = newsEvent.dislike;
                    if (groupId > 0L && newsAdapter.dataList != null) {
                        NewsItem item = newsAdapter.findItem(groupId);
                        if (item != null) {
                            item.newsDisliked = dislike;
                        }
                    }
                }
            }
        }
    };
    public LinearLayoutManager layoutManager;
    public DPLoadingView loadingView;

    /**
     * True once onResume has sent the first refresh load. onDestroyView resets it, so a new view
     * loads again.
     */
    public boolean loadRequested = false;
    public DPNewsLoadMoreView loadMoreView;
    public DPNewsErrorView errorView;
    public String category;
    public DPRefreshLayout refreshLayout;
    public DPNewsRefreshView refreshView;
    public RelativeLayout errorToastLayout;
    public Button errorToastText;
    public GradientDrawable toastBackground;
    public DPWidgetNewsParams newsParams;
    /**
     * True between the end of onViewCreated and onDestroyView. onStart and onResume check it
     * before touching views.
     */
    public boolean viewReady = false;
    /**
     * Every insertion, removal or full change re-evaluates the error view. Item changes and moves
     * are not overridden here.
     */
    public final RecyclerView.AdapterDataObserver adapterObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateErrorView(NewsOneTabFragment.this);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateErrorView(NewsOneTabFragment.this);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateErrorView(NewsOneTabFragment.this);
        }
    };
    public RecyclerView recyclerView;
    public NewsAdapter adapter;
    /**
     * Set in onResume and cleared in onPause. It guards the timing loops, the immediate ad load in
     * onCreate and the reload in onStart.
     */
    public boolean resumed = false;
    public ReportHelper reporter;
}
