package app.main.feature.ui.widget.adapter.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** A row inflated from a layout, which finds its views once and binds each item with its position. */
public abstract class BaseViewHolder2 extends RecyclerView.ViewHolder {

    public BaseViewHolder2(ViewGroup parent, int layoutRes) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
        initViews();
    }

    public abstract void initViews();

    public abstract void bind(Object data, int pos);
}
