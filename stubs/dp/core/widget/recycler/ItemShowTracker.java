// Stand-in: part of the ByteDance DP SDK's one-tab news list that dp/news/onetab (a copy of its page) builds on (the SDK
// cannot be had). Only the members that page calls.
package dp.core.widget.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Tells when a list item comes on screen and when it leaves it, by its adapter position. */
public final class ItemShowTracker {
    public interface ShowListener {
        void onShowChanged(boolean show, int position);
    }

    public void track(final RecyclerView list, final ShowListener listener) {
        list.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                report(true, view);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                report(false, view);
            }

            private void report(boolean show, View view) {
                int position = list.getChildAdapterPosition(view);
                if (position != RecyclerView.NO_POSITION) {
                    listener.onShowChanged(show, position);
                }
            }
        });
    }
}
