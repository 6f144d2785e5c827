/*
 * Lists ContentItem rows in a RecyclerView, grouped under headers that show each row's url. Each
 * row binds its title and a click listener. It shows the header only when its url differs from the
 * row before it, so rows sharing a url must sit next to each other to get one header per group.
 */
package app.ui.search;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dwkandroidrwd.hypctsoptic.R;

import app.main.feature.ui.widget.adapter.base.BaseRecyclerAdapter;
import app.main.feature.ui.widget.adapter.base.BaseViewHolder2;
import app.main.feature.ui.widget.adapter.base.ItemClickListener;
import app.ui.widget.model.ContentItem;

public class SectionAdapter extends BaseRecyclerAdapter<ContentItem> {

    /**
     * Colour applied to each header text that is shown.
     */
    public int headerColor;

    public SectionAdapter(Context context, int headerColor) {
        super(context);
        this.headerColor = headerColor;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder2(parent, R.layout.g7p) {

            public TextView    titleText;
            public TextView    headerText;

            @Override
            public void initViews() {
            	headerText = itemView.findViewById(R.id.rf4);
                titleText = itemView.findViewById(R.id.rvl);
            }

            @Override
            public void bind(Object data, int pos) {
                ContentItem item = (ContentItem) data;
                itemView.setOnClickListener(new ItemClickListener(this, item));
                titleText.setText(item.title);
                // a header is shown where the group changes from the previous row
                boolean display;
                // Example: urls A, A, B show headers on rows 0 and 2 and hide the header on row 1;
                // TextUtils.equals also treats two null urls as equal.
                if (pos > 0) {
                    display = !TextUtils.equals(items.get(pos - 1).url, item.url);
                } else {
                    display = true;
                }
                if (display) {
                    headerText.setTextColor(headerColor);
                    headerText.setVisibility(View.VISIBLE);
                    headerText.setText(item.url);
                } else {
                	// The header is hidden here because a recycled holder may still show one from
                	// a previous binding.
                	headerText.setVisibility(View.GONE);
                }
            }
        };
    }
}
