/*
 * Shows a searchable city picker whose look and options come from a ThemeConfig passed in the
 * launching intent. initViews reads every city and the side-bar index entries from the
 * ItemRepository database, then builds a list header with the current-city slot, a hot-city grid
 * and a recent-visit grid. The list, the header buttons, the current-city container and the search
 * suggestions all lead to selectItem. selectItem looks up the item's summary, stores a timestamped
 * visit row keyed by it, posts the item on the event bus, returns it as the activity result and
 * finishes. A TextWrapper event can fill the current-city slot, and onDestroy posts a ResetEvent
 * before unregistering from the bus.
 */
package com.tz.gg.zz.citypicker.ui;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dwkandroidrwd.hypctsoptic.R;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import base.ui.page.BaseActivity2;
import base.codec.StringDecoder;

import bus.event.core.EventBusManager;
import org.greenrobot.eventbus.Subscribe;

import app.ui.search.SearchAdapter;
import app.ui.widget.callback.Tagged;
import app.ui.widget.model.ContentItem;
import app.ui.widget.model.ThemeConfig;
import app.ui.widget.model.TextWrapper;
import lib.widget.city.picker.core.model.ResetEvent;
import app.ui.widget.repo.ItemRepository;
import app.ui.search.SectionAdapter;

import app.main.feature.ui.widget.adapter.base.BaseRecyclerAdapter;
import lib.widget.city.picker.core.util.DensityUtil;
import lib.widget.city.picker.core.util.DisplayMetricsHolder;
import lib.widget.city.picker.core.util.DrawableUtil;
import lib.text.codec.bytes.ByteStringDecoder;
import lib.text.format.strings.StringFormatter;
import app.sqlite.db.SQLiteDatabaseWrapper;

import org.greenrobot.eventbus.ThreadMode;

public class CityPickerActivity extends BaseActivity2<Object, Object, Object> implements View.OnClickListener, Tagged,
        WaveSideBar.OnSelectIndexItemListener, AdapterView.OnItemClickListener, TextWatcher {

    // 搜索城市输入框
    public AutoCompleteTextView searchInput;

    // 全部返回按钮和清除输入内容按钮
    public ImageButton backButton, clearButton;

    // 全部城市列表视图、侧边索引视图和顶部栏
    public RefreshRecyclerView listView;
    public WaveSideBar sideBar;
    public View topBar;
    
    // 支持定位和最近访问记录
    public View headerView;
    /**
     * Copied from themeConfig.enabled; when false, updateCurrentCity hides the current-city title
     * and never stores a city.
     */
    public boolean showCurrentCity;
    /**
     * The city shown in the header slot; stays null until a location event finds exactly one
     * match, and is what a click on R.id.z8i selects.
     */
    public ContentItem currentCity;
    public TextView currentCityTitle, currentCityArrow, hotTitle, historyTitle;
    public FrameLayout currentCityContainer;
    public GridLayout hotGrid, historyGrid;

    public ThemeConfig themeConfig;

    /**
     * Pixel width given to each hot and history grid button; createCityButton reads it, so it must
     * be set before any button is made.
     */
    public int cellWidth;
    /**
     * Optional tag values from the theme; when present, the recent-visit query binds at most the
     * first 12 of them.
     */
    public String[] tags;
    /**
     * Taken from themeConfig.textSize and capped at 12 in initViews before it is passed with the
     * hot-city query.
     */
    public int historySize;

    // 辅助数据
    public List<String> indexLetters;
    /**
     * Caches index entry to city position so each letter is searched in allCities only once.
     */
    public HashMap<String, Integer> letterIndex;

    // 数据访问对象 以及访问到的数据
    public ItemRepository repository;
    public SectionAdapter cityAdapter;
    public List<ContentItem> allCities, hotCities, historyCities;
    public SearchAdapter searchAdapter;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        // The clear button is INVISIBLE rather than GONE, so it keeps its space and the input
        // width does not change as text comes and goes.
        clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // This listener is registered on both the search input and the city list, so the clicked
        // item comes from whichever adapter raised the click.
        ContentItem item = (ContentItem) parent.getAdapter().getItem(position);
        searchInput.setText(item.title);
        selectItem(item);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // R.id.ia2 is the back button and R.id.qx6 the clear button; setting empty text also hides
        // the clear button through afterTextChanged.
        if (viewId == R.id.ia2) {
            onBackPressed();
        } else if (viewId == R.id.qx6) {
            searchInput.setText("");
        } else if (viewId == R.id.z8i) {
            selectItem(currentCity);
        } else if (viewId == R.id.j9s) {
            ContentItem item = (ContentItem) view.getTag();
            selectItem(item);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dqt);

        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ResetEvent is posted while this activity is still registered, and only then is it
        // unregistered, which balances the register call made in initViews.
        EventBusManager.getInstance().post(new ResetEvent());
        EventBusManager.getInstance().unregister(this);
    }

    public void initViews() {
        // Without the intent extra a default ThemeConfig is built; in both cases its context is
        // then set to the application context used by the DrawableUtil calls below.
        themeConfig = getIntent().getParcelableExtra(ByteStringDecoder.decode(new byte[]{}, 95));
        if (themeConfig == null) {
            themeConfig = new ThemeConfig(getApplicationContext());
        }
        themeConfig.context = getApplicationContext();
        showCurrentCity = themeConfig.enabled;
        currentCity = null;
        tags = themeConfig.tags;
        historySize = themeConfig.textSize;

        // 初始化视图元素引用
        topBar = findViewById(R.id.ypi);
        backButton = (ImageButton) findViewById(R.id.ia2);
        clearButton = (ImageButton) findViewById(R.id.qx6);
        listView = (RefreshRecyclerView) findViewById(R.id.q2d);
        sideBar = (WaveSideBar) findViewById(R.id.pkh);
        searchInput = (AutoCompleteTextView) findViewById(R.id.mkf);

        //  设置监听器
        backButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        searchInput.addTextChangedListener(this);

        // 设置视图相关属性--主题
        topBar.setBackgroundDrawable(DrawableUtil.getDrawable(themeConfig.context, themeConfig.primaryColor));
        searchInput.setTextSize(TypedValue.COMPLEX_UNIT_DIP, themeConfig.titleSize);
        searchInput.setTextColor(themeConfig.textColor);
        searchInput.setBackgroundDrawable(DrawableUtil.getDrawable(themeConfig.context, themeConfig.iconRes));
        backButton.setImageDrawable(DrawableUtil.getDrawable(themeConfig.context, themeConfig.backgroundRes));
        sideBar.setTextColor(themeConfig.accentColor);
        sideBar.setTextSize(themeConfig.textSizePx);

        // 透明状态栏, 顶部栏需要加上状态栏的高度
        if (themeConfig.visible) {
            // With a translucent status bar the content goes under it, so the top bar's height and
            // top padding both grow by the status-bar height.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            Context appContext = getApplicationContext();
            // 通过反射读取状态栏高度并缓存
            if (DisplayMetricsHolder.statusBarHeight <= 0) {
                // The height is cached in DisplayMetricsHolder only when this lookup succeeds; on
                // an exception it is just printed and the cached value stays as it was.
                try {
                    Class<?> clazz = Class.forName(ByteStringDecoder.decode(new byte[]{}, 80));
                    Object instance = clazz.newInstance();
                    int resourceId = Integer.parseInt(clazz.getField(ByteStringDecoder.decode(new byte[]{}, 196)).get(instance).toString());
                    DisplayMetricsHolder.statusBarHeight = appContext.getResources()
                            .getDimensionPixelSize(resourceId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            int barHeight = DisplayMetricsHolder.statusBarHeight;
            // Example: if the R.dimen.oh7 dimension is 144px and the status bar is 72px, the top
            // bar becomes 216px tall and its top padding gains 72px.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, getApplicationContext().getResources().getDimensionPixelSize(R.dimen.oh7) + barHeight);
            topBar.setPadding(0, topBar.getPaddingTop() + barHeight, 0, 0);
            topBar.setLayoutParams(params);
        }

        // ========================== 显示ListView全部标题 ========================== (begin)
        // 注册事件总线以接收定位结果
        EventBusManager.getInstance().register(this);

        // 读取全部城市
        repository = new ItemRepository(getApplicationContext(), themeConfig.label);
        // Every row the repository reads here becomes allCities, which feeds the section list, the
        // side-bar lookup and the search adapter.
        Cursor cursor = repository.getDatabase().query(StringDecoder.decode(new byte[]{}, 54));
        allCities = repository.readItems(cursor);
        cursor.close();

        cursor = repository.getDatabase().query(ByteStringDecoder.decode(new byte[]{}, 68));
        // Capacity is the row count plus one for the fixed entry added before the database
        // entries.
        ArrayList<String> indexLetters = new ArrayList<>(cursor.getCount() + 1);
        // A fixed first entry is placed ahead of the letters read from the database.
        indexLetters.add(StringDecoder.decode(new byte[]{}, 242));
        while (cursor.moveToNext()) {
            indexLetters.add(cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(new byte[]{}, 183))));
        }
        cursor.close();
        this.indexLetters = indexLetters;

        // 城市列表适配器
        cityAdapter = new SectionAdapter(getApplicationContext(), themeConfig.accentColor);

        listView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        listView.setAdapter(cityAdapter);

        RefreshRecyclerView list = listView;
        View tempView = headerView;
        if (tempView == null) {
            // The header is built only while headerView is still null; its views are looked up
            // here, and updateCurrentCity depends on them being set.
            headerView = LayoutInflater.from(this).inflate(R.layout.ola, listView.getRecyclerView(), false);

            // 支持定位和最近访问记录 (begin)
            currentCityTitle = (TextView) headerView.findViewById(R.id.w7g);
            currentCityContainer = (FrameLayout) headerView.findViewById(R.id.z8i);
            currentCityArrow = (TextView) headerView.findViewById(R.id.ql0);

            hotTitle = (TextView) headerView.findViewById(R.id.lp7);
            hotGrid = (GridLayout) headerView.findViewById(R.id.yjl);

            historyTitle = (TextView) headerView.findViewById(R.id.tln);
            historyGrid = (GridLayout) headerView.findViewById(R.id.qxm);

            Context context0 = getApplicationContext();
            // 读取屏幕宽度并缓存
            int screenWidth = DisplayMetricsHolder.screenWidth;
            // Screen width is read from the WindowManager only once and cached in
            // DisplayMetricsHolder for later pickers.
            if (screenWidth <= 0) {
                screenWidth = ((WindowManager) context0.getSystemService(StringDecoder.decode(new byte[]{}, 97))).getDefaultDisplay().getWidth();
                DisplayMetricsHolder.screenWidth = screenWidth;
            }
            // Width left after the grid's side padding is split evenly over its columns, minus the
            // 10dp right margin each button gets; e.g. width 1080, paddings 20 and 20, 3 columns,
            // dp2px giving 30: (1080-40)/3 = 346, then 346-30 = 316.
            cellWidth = (screenWidth - hotGrid.getPaddingRight() - hotGrid.getPaddingLeft()) / hotGrid.getColumnCount() - DensityUtil.dp2px(this, 10.0F);

            // Called while currentCity is still null, so the slot starts with the R.string.nqo
            // text and no click listener.
            updateCurrentCity(currentCity);

            // Whatever size the theme asks for, no more than 12 hot cities are requested.
            if (historySize > 12) {
                historySize = 12;
            }

            // 读取热门城市
            Cursor hotCursor = repository.getDatabase().query(StringDecoder.decode(new byte[]{}, 139),
                    StringFormatter.concat(historySize, ""));
            List<ContentItem> hotCities = repository.readItems(hotCursor);
            hotCursor.close();
            this.hotCities = hotCities;

            // An empty result hides the hot title and grid together so no empty section shows.
            if (hotCities.size() <= 0) {
                hotTitle.setVisibility(View.GONE);
                hotGrid.setVisibility(View.GONE);
            } else {
                hotTitle.setVisibility(View.VISIBLE);
                hotGrid.setVisibility(View.VISIBLE);

                hotGrid.removeAllViews();
                // Old buttons are removed first, so hot cities are not added twice if this code
                // runs again.
                for (int i = 0; i < hotCities.size(); i++) {
                    ContentItem item = hotCities.get(i);
                    Button button = createCityButton();
                    button.setText(item.title);
                    button.setOnClickListener(this);
                    button.setTag(item);
                    button.setId(R.id.j9s);
                    hotGrid.addView(button);
                }
            }

            // 读取最近访问
            if (tags == null || tags.length == 0) {
                // With no tags, the recent-visit query is given the fixed argument "12".
                Cursor recentCursor = repository.getDatabase().query(StringDecoder.decode(new byte[]{}, 163), "12");
                List<ContentItem> histories = repository.readItems(recentCursor);
                recentCursor.close();
                this.historyCities = histories;
            } else {
                // 按 tags 读取, 最多 12 个查询参数占位
                int count = 12;
                // count is the smaller of tags.length and 12; e.g. 15 tags give 12 placeholders
                // and only the first 12 tags are bound.
                if (tags.length <= 12) {
                    count = tags.length;
                }
                // The same fragment is appended once per tag; substring(1) below drops the first
                // character of the joined text before it is put into the SQL.
                StringBuffer placeholders = new StringBuffer();
                for (int i = 0; i < count; i++) {
                    placeholders.append(StringDecoder.decode(new byte[]{}, 60));
                }
                SQLiteDatabaseWrapper database = repository.getDatabase();
                StringBuilder sql = new StringBuilder()
                        .append(StringDecoder.decode(new byte[]{}, 135)).append(placeholders.substring(1, placeholders.length()));
                // Arrays.copyOf cuts the tag array to count, so the number of bound arguments
                // equals the number of placeholders.
                Cursor recentCursor = database.query(StringFormatter.appendDecoded(new byte[]{-68}, 149, sql), java.util.Arrays.copyOf(tags, count));
                List<ContentItem> histories = repository.readItems(recentCursor);
                recentCursor.close();
                this.historyCities = histories;
            }

            // Null and empty history are treated the same: the history title and grid are hidden.
            if (historyCities == null || historyCities.isEmpty()) {
                historyTitle.setVisibility(View.GONE);
                historyGrid.setVisibility(View.GONE);
            } else {
                historyTitle.setVisibility(View.VISIBLE);
                historyGrid.setVisibility(View.VISIBLE);

                historyGrid.removeAllViews();
                for (int i = 0; i < historyCities.size(); i++) {
                    ContentItem item = historyCities.get(i);
                    Button button = createCityButton();
                    button.setText(item.title);
                    button.setOnClickListener(this);
                    button.setTag(item);
                    button.setId(R.id.j9s);
                    historyGrid.addView(button);
                }
            }
            // 支持定位和最近访问记录 (end)

            tempView = headerView;
        }

        // 把头部视图加到列表适配器中
        if (list.getAdapter() != null) {
            BaseRecyclerAdapter adapter = list.getAdapter();
            // The header key is the current header count plus 10000; this runs only when the list
            // already has an adapter, which was set just above.
            adapter.headers.addHeader(adapter.getHeaderCount() + 10000, tempView);
        }

        // Pull-to-refresh is switched off on the next step, as the list has nothing to reload.
        listView.setOnItemClickListener(this);
        // 取消刷新功能
        listView.refreshLayout.setEnabled(false);

        // 设置城市列表
        cityAdapter.items = allCities == null ? new ArrayList<>(0) : allCities;
        // A null city list becomes an empty list so the adapter never holds null items.
        cityAdapter.notifyDataSetChanged();

        // The cache is filled lazily by onSelectIndexItem, not here.
        letterIndex = new HashMap<>(indexLetters.size());
        sideBar.setIndexItems(indexLetters.toArray(new String[indexLetters.size()]));
        sideBar.setOnSelectIndexItemListener(this);
        // ========================== 显示ListView全部标题 ========================== (end)

        // ========================= 设置搜索框联想提示 ========================== (begin)
        searchAdapter = new SearchAdapter(getApplicationContext(), allCities, repository);
        // Suggestions are built from the same allCities list and repository used by the main list.
        searchInput.setAdapter(searchAdapter);
        // A suggestion click goes to onItemClick, which puts the title in the box and selects the
        // city.
        searchInput.setOnItemClickListener(this);
        // ========================= 设置搜索框联想提示 ========================== (end)
    }

    public void onSelectIndexItem(String letter) {
        // This entry scrolls to position 0, the top of the list where the header sits, without a
        // city lookup.
        if (ByteStringDecoder.decode(new byte[]{}, 134).equals(letter)) {
            scrollToPosition(0);
            return;
        }

        // A cached position is a raw index into allCities, so the header count is added before
        // scrolling.
        Integer position = letterIndex.get(letter);
        if (position != null) {
            // 位置需要加上列表头部的数量
            scrollToPosition(cityAdapter.getHeaderCount() + position);
            return;
        }

        // 找到后缓存该索引对应的位置
        for (int i = 0; i < allCities.size(); i++) {
            // Linear search for the first city whose url equals the index entry; an entry with no
            // match does not scroll and is not cached.
            ContentItem item = allCities.get(i);
            if (item.url.equals(letter)) {
                letterIndex.put(letter, i);
                scrollToPosition(cityAdapter.getHeaderCount() + i);
                break;
            }
        }
    }

    /**
     * Offset 0 puts the target row right at the top edge of the list instead of just scrolling it
     * into view.
     */
    public void scrollToPosition(int position) {
        ((LinearLayoutManager) listView.getRecyclerView().getLayoutManager()).scrollToPositionWithOffset(position, 0);
    }

    /**
     * 点击城市确定选项
     */
    public void selectItem(ContentItem item) {
        // The summary is the key used to record the visit; it stays null when every lookup below
        // finds nothing, and the visit is then not recorded.
        String itemSummary = null;
        // A non-empty summary on the item is used directly and skips all database lookups.
        if (!TextUtils.isEmpty(item.summary)) {
            itemSummary = item.summary;
        } else {
            // Lookups go in order: by title, then by path if the title finds nothing and path is
            // non-empty, otherwise by imageUrl.
            Cursor cursor = repository.getDatabase().query(ByteStringDecoder.decode(new byte[]{}, 241), item.title);
            // 使用名字来查找
            if (cursor.moveToNext()) {
                itemSummary = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 58)));
                cursor.close();
            }
            // 名字查不到时按 path 查找
            else if (!TextUtils.isEmpty(item.path)) {
                cursor = repository.getDatabase().query(StringDecoder.decode(new byte[]{}, 229), item.path);
                if (cursor.moveToNext()) {
                    itemSummary = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(new byte[]{}, 33)));
                    cursor.close();
                }
            } else {
                cursor = repository.getDatabase().query(StringDecoder.decode(new byte[]{}, 127), item.imageUrl);
                if (cursor.moveToNext()) {
                    itemSummary = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(new byte[]{}, 242)));
                    cursor.close();
                }
            }
        }

        // The visit write is an upsert: update the row matching the summary with the current time,
        // and insert only if no row was updated.
        if (itemSummary != null) {
            // Capacity 2 fits the timestamp plus the summary column added only for the insert.
            ContentValues values = new ContentValues(2);
            // The time is stored as the text of System.currentTimeMillis().
            values.put(ByteStringDecoder.decode(new byte[]{}, 105), System.currentTimeMillis() + "");
            if (repository.getDatabase().update((StringDecoder.decode(new byte[]{}, 148)), (5), (values), (StringDecoder.decode(new byte[]{}, 237)), (itemSummary)) <= 0) {
                values.put(ByteStringDecoder.decode(new byte[]{}, 193), itemSummary);
                repository.getDatabase().insert(ByteStringDecoder.decode(new byte[]{}, 149), 5, values);
            }
        }

        // 发送选中的城市
        EventBusManager.getInstance().post(item);

        // The chosen item goes both to event-bus subscribers (posted above) and back to the caller
        // as the RESULT_OK extra before the activity closes.
        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(new byte[]{}, 70), item);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Builds one grid cell: 42dp tall, cellWidth wide, 10dp right and bottom margins, 3dp padding,
     * single line with an ellipsis at the end.
     */
    public Button createCityButton() {
        int margin = DensityUtil.dp2px(getApplicationContext(), 10.0F);
        int padding = DensityUtil.dp2px(getApplicationContext(), 3.0F);
        Button button = new Button(this);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.height = DensityUtil.dp2px(getApplicationContext(), 42.0F);
        params.width = cellWidth;
        params.bottomMargin = margin;
        params.rightMargin = margin;
        button.setLayoutParams(params);
        button.setPadding(padding, padding, padding, padding);
        button.setGravity(Gravity.CENTER);
        button.setBackgroundResource(R.drawable.jfp);
        button.setEllipsize(TextUtils.TruncateAt.END);
        button.setMaxLines(1);
        button.setTextColor(getResources().getColor(com.qq.e.R.color.black));
        button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0F);
        return button;
    }

    // 定位成功后更新当前城市
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void whenLocationSucc(TextWrapper wrapper) {
        // Runs on the main thread because the subscription uses ThreadMode.MAIN, so it may change
        // header views directly.
        String name = wrapper.text;
        ContentItem currentCity = null;
        // The location name is looked up as it is first; the retry only runs when that finds no
        // row.
        Cursor cursor = repository.getDatabase().query(StringDecoder.decode(new byte[]{}, 49), name);
        List<ContentItem> items = repository.readItems(cursor);
        cursor.close();
        if (items.size() <= 0) {
            int length = name.length();
            // The retry swaps the last two characters of the name for a fixed suffix and searches
            // again.
            name = new StringBuilder(name).replace(length - 2, length, StringDecoder.decode(new byte[]{}, 115)).toString();
            cursor = repository.getDatabase().query(StringDecoder.decode(new byte[]{}, 88), name);
            items = repository.readItems(cursor);
            cursor.close();
        }
        // Only a single match sets the current city; zero or several matches leave it null, and
        // the placeholder text is shown.
        if (items.size() == 1) {
            currentCity = items.get(0);
        }
        updateCurrentCity(currentCity);
    }

    public final void updateCurrentCity(ContentItem currentCity) {
        // Returns quietly if the header views have not been looked up yet, so nothing is updated
        // before the header exists.
        if (currentCityTitle == null) {
            return;
        }

        if (showCurrentCity) {
            currentCityTitle.setVisibility(View.VISIBLE);

            // The city is stored only while the slot is shown, so the R.id.z8i click branch
            // selects whatever is displayed.
            this.currentCity = currentCity;
            if (currentCity != null) {
                currentCityTitle.setText(currentCity.title);
                currentCityArrow.setVisibility(View.VISIBLE);
                currentCityContainer.setOnClickListener(this);
            } else {
                currentCityTitle.setText(getResources().getString(R.string.nqo));
                currentCityArrow.setVisibility(View.INVISIBLE);
                // Removing the listener when there is no city keeps a container click from passing
                // null to selectItem.
                currentCityContainer.setOnClickListener(null);
            }
        } else {
            // Only the title is hidden here; the container and arrow views keep their current
            // state.
            currentCityTitle.setVisibility(View.GONE);
        }
    }


}
