package app.news.detail;

import android.widget.ProgressBar;

import app.base.BaseActivity;
import app.ui.databinding.NewsDetailViews;
import app.webpage.WebPageActivity;

import o0O00o00.o0O00o00.oo0O0000;

import oO0o0o.ooOoooOO.o00o0oO.o0O00;

import runtime.text.StringDecoder;

public final class ProgressObserver implements oo0O0000 {

    public final WebPageActivity host;

    public ProgressObserver(WebPageActivity webPageActivity) {
        this.host = webPageActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseActivity webPageActivity = this.host;
        Integer num = (Integer) obj;
        WebPageActivity.Launcher launcher = WebPageActivity.Companion;
        o0O00.oo0000o0(webPageActivity, StringDecoder.decode(new byte[]{}, 254));
        ProgressBar progressBar = ((NewsDetailViews) webPageActivity.getBinding()).progressBar;
        o0O00.OOOO00(num, StringDecoder.decode(new byte[]{}, 78));
        progressBar.setProgress(num.intValue());
    }
}
