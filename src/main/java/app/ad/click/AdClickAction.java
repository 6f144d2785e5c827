/*
 * Forwards each click to the listener stored on the wrapped AdCard, read at click time.
 */
package app.ad.click;

import android.view.View;

import app.ad.render.AdCard;

public final class AdClickAction implements View.OnClickListener {
    public final AdCard action;

    public AdClickAction(AdCard actionVar) {
        this.action = actionVar;
    }

    @Override
    public final void onClick(View view) {
        AdCard actionVar = this.action;
        View.OnClickListener onClickListener = actionVar.clickListener;
        // A card without a listener makes the click do nothing.
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }
}
