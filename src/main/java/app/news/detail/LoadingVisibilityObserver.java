package app.news.detail;

import app.base.BaseActivity;
import app.ui.databinding.NewsDetailViews;
import app.webpage.WebPageActivity;

import codec.value.StringFormatter;

import o0O00o00.o0O00o00.oo0O0000;

import oO0o0o.ooOoooOO.o00o0oO.o0O00;

import runtime.text.StringDecoder;

public final class LoadingVisibilityObserver implements oo0O0000 {

    public final WebPageActivity host;

    public LoadingVisibilityObserver(WebPageActivity webPageActivity) {
        this.host = webPageActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseActivity webPageActivity = this.host;
        Boolean isEnable = (Boolean) obj;
        WebPageActivity.Launcher launcher = WebPageActivity.Companion;
        o0O00.oo0000o0(webPageActivity, StringDecoder.decode(new byte[]{}, 102));
        if (StringFormatter.decodeBoolean(new byte[]{-75, -63}, 220, isEnable)) {
            ((NewsDetailViews) webPageActivity.getBinding()).errorContainer.errorView.setVisibility(8);
        } else {
            ((NewsDetailViews) webPageActivity.getBinding()).errorContainer.errorView.setVisibility(0);
        }
    }
}
