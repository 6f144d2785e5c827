/*
 * Click handler that copies the text typed in the hot input field into the hot widget's label,
 * asks the widget updater to redraw, and then closes the activity.
 */
package app.hot.listeners;

import android.view.View;

import app.news.widget.hot.HotWidgetUpdater;
import app.ui.databinding.ConsoleFragment;

import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider;
import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

import kotlin.jvm.internal.Intrinsics;

import support.strings.StringDecoder;

public final class WidgetUpdateClickListener implements View.OnClickListener {

    public final HotInputActivity activity;

    @Override
    public final void onClick(View view) {
        HotInputActivity activity = this.activity;
        int marker = HotInputActivity.MARKER;
        Intrinsics.checkNotNullParameter(activity,
                StringDecoder.decode(new byte[]{}, 85));
        // The text is used exactly as typed, so an empty field stores an empty label; nothing is
        // trimmed or checked here.
        String s = ((ConsoleFragment) activity.getBinding()).inputEdit.getText().toString();
        HotWidgetProvider.Companion.setLabel(s);
        HotWidgetUpdater.INSTANCE.update();
        activity.finish();
    }

    public WidgetUpdateClickListener(HotInputActivity hotInputActivity) {
        this.activity = hotInputActivity;
    }
}
