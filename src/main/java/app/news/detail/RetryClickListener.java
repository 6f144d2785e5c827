package app.news.detail;

import android.view.View;

import app.webpage.WebPageActivity;

import codec.text.ByteStringDecoder;

import oO0o0o.ooOoooOO.o00o0oO.o0O00;

public final class RetryClickListener implements View.OnClickListener {

    public final WebPageActivity host;

    public RetryClickListener(WebPageActivity webPageActivity) {
        this.host = webPageActivity;
    }

    @Override
    public final void onClick(View view) {
        WebPageActivity webPageActivity = this.host;
        WebPageActivity.Launcher launcher = WebPageActivity.Companion;
        o0O00.oo0000o0(webPageActivity, ByteStringDecoder.decode(new byte[]{}, 66));
        webPageActivity.goBackOrFinish();
    }
}
