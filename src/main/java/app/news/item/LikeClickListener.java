package app.news.item;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.session.model.Session;

import oO0o0o.ooOoooOO.o00o0oO.o0O00;

import app.common.list.OOOO00;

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
        OOOO00 cardAdapter = this.owner;
        o0O00.oo0000o0(cardViewHolder, StringDecoder.decode(new byte[]{}, 231));
        o0O00.oo0000o0(cardAdapter, StringDecoder.decode(new byte[]{}, 128));
        int layoutPosition = cardViewHolder.getLayoutPosition();
        ((Session) cardAdapter.oOoOoO0o().oOoo00Oo().get(layoutPosition)).isLocked = true;
        cardAdapter.oOoOoO0o().notifyItemChanged(layoutPosition);
    }
}
