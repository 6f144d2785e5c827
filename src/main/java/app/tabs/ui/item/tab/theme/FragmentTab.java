package app.tabs.ui.item.tab.theme;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import app.core.text.codec.strings.StringDecoder;
import app.debug.EventDispatcher;
import io.reactivex.Observable;
import o0O00o00.oO0o0o.oOOo0OO;

public abstract class FragmentTab {
    /**
     * Name shown on the tab's badge view.
     */
    public String name = "";

    /**
     * The content fragment of the tab.
     */
    public Fragment fragment;

    /** The title the tab shows, when the tab config names one. */
    private String label;

    /**
     * Tab icon.
     *
     * @return resource id.
     */
    public abstract int getResId();

    /**
     * Tab title.
     */
    public abstract String getTitle();

    public void setTitle(String title) {
        label = title;
    }

    public String getDefaultTitle() {
        return getTitle();
    }

    public String getLabel() {
        return label != null ? label : getTitle();
    }

    public abstract int getType();

    public abstract Fragment createFragment();

    /** The source of the content fragment, when the tab does not create it itself. */
    public abstract Observable<Fragment> getPresenter();

    public abstract void trackTab();

    /** The tab was selected: its own event, then the tab click event. */
    public void performAction() {
        trackTab();
        trackTabClick();
    }

    //统计事件
    public void trackTabClick() {
        String fragmentValue = getLabel();
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put(StringDecoder.decode(new byte[0], 169), fragmentValue);
        EventDispatcher.onEventWithParams(oOOo0OO.ooO0Oo(new byte[0], 179), params);
        params.clear();
    }
}
