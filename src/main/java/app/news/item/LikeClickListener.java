/*
 * On click, marks the list item shown by a card's view holder as locked and asks the adapter to
 * redraw that row. Each listener pairs one holder with the CardAdapter2 binder whose adapter owns
 * the item list.
 */
package app.news.item;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.session.model.Session;

import kotlin.jvm.internal.Intrinsics;

import com.drakeet.multitype.ItemViewBinder;

import runtime.text.StringDecoder;

public final class LikeClickListener implements View.OnClickListener {

    public final CardAdapter2.CardViewHolder holder;
    public final CardAdapter2 owner;

    public LikeClickListener(CardAdapter2.CardViewHolder cardViewHolder, CardAdapter2 cardAdapter) {
        this.holder = cardViewHolder;
        this.owner = cardAdapter;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder cardViewHolder = this.holder;
        ItemViewBinder cardAdapter = this.owner;
        Intrinsics.checkNotNullParameter(cardViewHolder, StringDecoder.decode(new byte[]{}, 231));
        Intrinsics.checkNotNullParameter(cardAdapter, StringDecoder.decode(new byte[]{}, 128));
        // The layout position is read at click time rather than at bind time, so the click acts on
        // the item the row shows now. If the holder is no longer laid out, this returns -1 and the
        // list lookup below throws.
        int layoutPosition = cardViewHolder.getLayoutPosition();
        ((Session) cardAdapter.getAdapter().getItems().get(layoutPosition)).setLocked(true);
        // notifyItemChanged makes RecyclerView rebind only this row, so the locked state appears
        // without refreshing the whole list.
        cardAdapter.getAdapter().notifyItemChanged(layoutPosition);
    }
}
