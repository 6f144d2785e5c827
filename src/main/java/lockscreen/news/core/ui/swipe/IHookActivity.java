package lockscreen.news.core.ui.swipe;

import app.ui.swipeback.SwipeBackActivity;

/** A page that can be swiped away: the layout that takes its swipe, once the page has put its content into it. */
public class IHookActivity extends SwipeBackActivity {

    public SwipeBackLayout swipeLayout;

}
