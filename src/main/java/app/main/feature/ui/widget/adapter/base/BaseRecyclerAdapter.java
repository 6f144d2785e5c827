package app.main.feature.ui.widget.adapter.base;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A list of items bound by BaseViewHolder2 rows, with header views shown above them (RefreshRecyclerView). */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<T> items = new ArrayList<>();
    public final HeaderViews headers = new HeaderViews();

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
    }

    public int getHeaderCount() {
        return headers.getItemCount();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder2) holder).bind(items.get(position), position);
    }
}
