package app.main.feature.ui.widget.adapter.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** The header views of a BaseRecyclerAdapter, each under its key as view type, listed before its items. */
public class HeaderViews extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<Integer> keys = new ArrayList<>();
    public final List<View> views = new ArrayList<>();

    public void addHeader(int key, View view) {
        keys.add(key);
        views.add(view);
        notifyItemInserted(views.size() - 1);
    }

    @Override
    public int getItemCount() {
        return views.size();
    }

    @Override
    public int getItemViewType(int position) {
        return keys.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(views.get(keys.indexOf(viewType))) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }
}
