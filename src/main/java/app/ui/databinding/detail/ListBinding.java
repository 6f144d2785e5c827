/*
 * Concrete binding for a toolbar-and-list layout that has no bound variables: the public
 * constructor maps the view tree into five slots, the private one hands slots 1 to 4 to
 * ToolbarListBinding and keeps slot 0 as the root, and the dirty-flag methods only track whether a
 * rebind is pending, since executeBindings writes nothing to the views.
 */
package app.ui.databinding.detail;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dwkandroidrwd.hypctsoptic.R;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

import androidx.databinding.DataBindingComponent;

public class ListBinding extends ToolbarListBinding {
	/**
	 * Maps view ids to slots in the bindings array and is filled by the static block below; slot
	 * 0, the root, is not in the map.
	 */
	public static final SparseIntArray sViewsWithIds;
	public final ConstraintLayout rootLayout;
	public long dirtyFlags;

	public ListBinding(DataBindingComponent bindingComponent, View root) {
		// mapBindings walks the root's view tree and returns a five-element array indexed by the
		// slots above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
	}

	private ListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, ((View) bindings[3]), ((RecyclerView) bindings[4]), ((AutoInsetView) bindings[1]), ((TextToolbar) bindings[2]));
		// -1 sets every bit until invalidateAll replaces it with 1 a few lines later.
		this.dirtyFlags = -1;
		this.rootLayout = ((ConstraintLayout) bindings[0]);
		this.rootLayout.setTag((Object) null);
		// Stores this binding on the root view under the R.id.h17 key, so the binding can be found
		// from the view.
		root.setTag(R.id.h17, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public void executeBindings() {
		// Clearing the flag is all a rebind does here; no view is updated.
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0;
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	static {
		sViewsWithIds = new SparseIntArray();
		ListBinding.sViewsWithIds.put(R.id.gpc, 1);
		ListBinding.sViewsWithIds.put(R.id.m5d, 2);
		ListBinding.sViewsWithIds.put(R.id.n4w, 3);
		ListBinding.sViewsWithIds.put(R.id.x08, 4);
	}
}
