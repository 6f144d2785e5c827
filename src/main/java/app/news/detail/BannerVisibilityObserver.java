package app.news.detail;

import app.base.BaseActivity;
import app.ui.databinding.NewsDetailViews;
import app.webpage.WebPageActivity;

import codec.text.ByteStringDecoder;
import codec.value.StringFormatter;

import o0O00o00.o0O00o00.oo0O0000;

import oO0o0o.ooOoooOO.o00o0oO.o0O00;

public final class BannerVisibilityObserver implements oo0O0000 {

    public final WebPageActivity host;

    public BannerVisibilityObserver(WebPageActivity webPageActivity) {
        this.host = webPageActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseActivity webPageActivity = this.host;
        Boolean isEnable = (Boolean) obj;
        WebPageActivity.Launcher launcher = WebPageActivity.Companion;
        o0O00.oo0000o0(webPageActivity, ByteStringDecoder.decode(new byte[]{}, 29));
        if (StringFormatter.decodeBoolean(new byte[]{60, 72}, 85, isEnable)) {
            ((NewsDetailViews) webPageActivity.getBinding()).progressBar.setVisibility(0);
        } else {
            ((NewsDetailViews) webPageActivity.getBinding()).progressBar.setVisibility(8);
        }
    }
}
