package app.main.feature.ui.widget.adapter.base;

import android.view.View;
import android.view.ViewParent;

import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;

/** A row's click, handed to the item listener of the RefreshRecyclerView that shows the row. */
public class ItemClickListener implements View.OnClickListener {
    public final BaseViewHolder2 holder;
    public final Object item;

    public ItemClickListener(BaseViewHolder2 holder, Object item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        ViewParent parent = view.getParent();
        while (parent != null && !(parent instanceof RefreshRecyclerView)) {
            parent = parent.getParent();
        }
        if (parent != null && ((RefreshRecyclerView) parent).onItemClickListener != null) {
            ((RefreshRecyclerView) parent).onItemClickListener.onItemClick(null, view, holder.getBindingAdapterPosition(), holder.getItemId());
        }
    }
}
