// Stand-in: part of the ByteDance DP SDK's one-tab news list that dp/news/onetab (a copy of its page) builds on (the SDK
// cannot be had). Only the members that page calls.
package dp.news.onetab;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetNewsParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dp.news.ad.AdRequest;
import dp.news.list.item.ItemEventListener;
import dp.news.model.NewsItem;

/**
 * The one-tab page's list: each news item a line with its title (the item is the line's tag). A click tells the host's
 * news listener; a long press asks to dislike the item.
 */
public final class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface ItemActionListener {
        void onItemAction(View view, Object itemData);
    }

    private final ItemActionListener actionListener;
    private final DPWidgetNewsParams params;
    public final List<Object> dataList = new ArrayList<>();
    public ItemEventListener itemEventListener;

    public NewsAdapter(ItemActionListener actionListener, AdRequest adRequest, DPWidgetNewsParams params, String category) {
        this.actionListener = actionListener;
        this.params = params;
    }

    public void addData(List data) {
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    /** Drops the shown items, before a refresh's items come in. */
    public void clearLoadingState() {
        dataList.clear();
    }

    public void removeItem(Object item) {
        if (dataList.remove(item)) {
            notifyDataSetChanged();
        }
    }

    public NewsItem findItem(long groupId) {
        for (Object o : dataList) {
            if (o instanceof NewsItem && ((NewsItem) o).groupId == groupId) {
                return (NewsItem) o;
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView line = new TextView(parent.getContext());
        line.setPadding(32, 32, 32, 32);
        return new RecyclerView.ViewHolder(line) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Object item = dataList.get(position);
        TextView line = (TextView) holder.itemView;
        line.setText(item instanceof NewsItem ? ((NewsItem) item).title : "");
        line.setTag(item);
        line.setOnClickListener(v -> {
            if (params != null && params.mListener != null && item instanceof NewsItem) {
                Map<String, Object> data = new HashMap<>();
                data.put("group_id", ((NewsItem) item).groupId);
                data.put("title", ((NewsItem) item).title);
                params.mListener.onDPNewsItemClick(data);
            }
        });
        line.setOnLongClickListener(v -> {
            actionListener.onItemAction(v, item);
            return true;
        });
    }
}
