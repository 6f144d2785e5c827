/*
 * Concrete binding for the footer layout declared by FooterBinding, with no bound variables: the
 * constructor maps six view slots, passes slots 1 to 5 to the base and keeps slot 0 as the root,
 * and the only bind work is giving the footer layout a rounded rectangle background whenever
 * invalidateAll has set the single dirty bit.
 */
package app.ui.databinding.detail;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.dwkandroidrwd.hypctsoptic.R;

import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;

import app.drawable.BackgroundBinder;
import androidx.databinding.DataBindingComponent;
import common.text.StringDecoder;

public class TopBarBinding extends FooterBinding {
	public long dirtyFlags;
	public final ConstraintLayout rootLayout;
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.feb, 2);
		sViewsWithIds.put(R.id.dzp, 3);
		sViewsWithIds.put(R.id.hho, 4);
		sViewsWithIds.put(R.id.w9j, 5);
	}

	public TopBarBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
				(ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
	}

	private TopBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Argument order matters: slot 4 becomes confirmButton, 5 closeIcon, 1 footerLayout, and 3
		// and 2 the title and description the base drops.
		super(bindingComponent, root, 0,
				(AppCompatButton) bindings[4],
				(AppCompatImageView) bindings[5],
				(ConstraintLayout) bindings[1],
				(AppCompatTextView) bindings[3],
				(AppCompatTextView) bindings[2]);
		this.dirtyFlags = -1;
		this.rootLayout = ((ConstraintLayout) bindings[0]);
		this.rootLayout.setTag((Object) null);
		// Slots 0 and 1 are not in sViewsWithIds, and only these two views have their tags reset
		// here.
		this.footerLayout.setTag((Object) null);
		root.setTag(R.id.h17, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 1 is the only flag this class uses, and it triggers the background step in
			// executeBindings.
			this.dirtyFlags = 1;
		}
		requestRebind();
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

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// No variables or observed fields exist, so only invalidateAll sets bit 1; after the first
		// pass the background is redrawn only when invalidateAll is called again.
		if ((dirtyFlags & 0x1) != 0x0) {
			final ConstraintLayout footerLayout = this.footerLayout;
			final DrawableLoader.Builder backgroundBuilder = DrawableLoader.builder(Shape.RECTANGLE);
			backgroundBuilder.cornerRadius(10.0f);
			backgroundBuilder.solidColor(StringDecoder.decode(new byte[0], 191));
			BackgroundBinder.bindBackground(footerLayout, backgroundBuilder);
		}
	}
}
