// Stand-in: part of the ByteDance DP SDK's one-tab news list that dp/news/onetab (a copy of its page) builds on (the SDK
// cannot be had). Only the members that page calls.
package dp.news.onetab;

/** Hides the page's toast once it has been shown for a while. */
public final class ShowNoUpdateRunnable implements Runnable {
    private final NewsOneTabFragment page;

    public ShowNoUpdateRunnable(NewsOneTabFragment page) {
        this.page = page;
    }

    @Override
    public void run() {
        if (page.errorToastLayout != null) {
            page.setToastVisible(false);
        }
    }
}
