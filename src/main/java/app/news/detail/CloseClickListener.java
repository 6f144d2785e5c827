package app.news.detail;

import android.app.Activity;
import android.view.View;

import app.webpage.WebPageActivity;

import codec.text.ByteStringDecoder;

import oO0o0o.ooOoooOO.o00o0oO.o0O00;

public final class CloseClickListener implements View.OnClickListener {

    public final WebPageActivity host;

    public CloseClickListener(WebPageActivity webPageActivity) {
        this.host = webPageActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity webPageActivity = this.host;
        WebPageActivity.Launcher launcher = WebPageActivity.Companion;
        o0O00.oo0000o0(webPageActivity, ByteStringDecoder.decode(new byte[]{}, 172));
        webPageActivity.finish();
    }
}
