/*
 * Abstract binding base for a layout with a RecyclerView and a TextToolbar; ListBinding passes its
 * mapped views in, and inflate asks DataBindingUtil for the binding of
 * R.layout.activity_video_detail.
 */
package app.ui.databinding.detail;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import cn.dwkandroidrwd.hypctsoptic.R;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class ToolbarListBinding extends ViewDataBinding {
	public final RecyclerView list;
	public final TextToolbar toolbar;
	public static final int layoutId = 0;

	/**
	 * view and insetView are accepted but not kept; only list and toolbar are stored.
	 */
	public ToolbarListBinding(Object bindingComponent, View rootView, int localFieldCount, View view,
			RecyclerView list, AutoInsetView insetView, TextToolbar toolbar) {
		super(bindingComponent, rootView, localFieldCount);
		this.list = list;
		this.toolbar = toolbar;
	}

	public static ToolbarListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.activity_video_detail, root, attachToRoot);
	}
}
