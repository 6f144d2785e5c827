/*
 * Shows database search results as a plain text list and refreshes them through a Filter. The
 * filter trims the typed text, runs a query through the repository's database, reads the cursor
 * into ContentItem rows and hands them to publishResults. publishResults replaces the shared items
 * list, which getCount and getView then read. A blank query leaves that list null, so the list
 * shows nothing.
 */
package app.ui.search;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.qq.e.R;

import java.util.List;

import app.codec.bytes.impl.internal.ByteStringDecoder;
import app.codec.text.impl.TextCodec;
import app.ui.widget.model.ContentItem;
import app.ui.widget.repo.ItemRepository;
import app.main.feature.ui.widget.util.ResourceUtils;

public class SearchAdapter extends BaseAdapter implements Filterable {

    public Context             context;
    public List<ContentItem>   items;
    public ItemRepository      database;

    /**
     * The list may be null; getCount treats null as empty until a filter publishes rows.
     */
    public SearchAdapter(Context context, List<ContentItem> items, ItemRepository database) {
        this.context = context;
        this.items = items;
        this.database = database;
    }

    @Override
    public int getCount() {
        // an empty query publishes no list
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids change whenever a new result list is
        // published.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh row inflates the platform one-line layout and keeps its TextView in a ViewHolder
        // tag, so recycled rows skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, android.R.layout.simple_list_item_1, null);
            holder.title = convertView.findViewById(android.R.id.text1);
            holder.title.setTextColor(ResourceUtils.getColor(context, R.color.black));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ContentItem item = items.get(position);
        holder.title.setText(item.title);
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                String key = constraint.toString().trim();
                FilterResults results = new FilterResults();
                // This local list shadows the adapter field, so filtering never changes the list
                // the UI is reading.
                List<ContentItem> items;
                // A blank or whitespace-only query returns empty results, with count 0 and null
                // values.
                if (key.length() == 0) {
                    return results;
                } else {
                    // the same pattern fills both query arguments
                    StringBuilder builder = TextCodec.builderOf(constraint.toString().trim());
                    String pattern = TextCodec.appendDecoded(new byte[]{}, 212, builder);
                    Cursor cursor = database.getDatabase()
                            .query(ByteStringDecoder.decode(new byte[]{}, 61), pattern, pattern);
                    items = database.readItems(cursor);
                    // The cursor is closed only after readItems has copied its rows out.
                    cursor.close();
                    results.count = items.size();
                    results.values = items;
                }
                return results;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                // For a blank query values is null, so items becomes null and getCount reports 0.
                items = (List<ContentItem>) results.values;
                // When there are rows, observers refresh; when there are none, the list is
                // invalidated, for example when a query matches nothing.
                if (results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    public class ViewHolder {
        public TextView    title;
    }

}
