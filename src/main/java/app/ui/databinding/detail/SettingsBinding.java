/*
 * Concrete binding for a detail screen driven by a GetUpEarlyViewModel. setViewModel and LiveData
 * change callbacks set bits in dirtyFlags and request a rebind; executeBindings then takes and
 * clears the flags under the lock and updates only the views whose bits are set: the caption from
 * the model's status text, the description from its time text, a rounded background on the content
 * layout, and a click handler on the action button. The nested ClickHandler decides on each click
 * whether to mark the model as signed in.
 */
package app.ui.databinding.detail;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import cn.dwkandroidrwd.hypctsoptic.R;

import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;
import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

import java.util.Calendar;
import java.util.Objects;

import app.strings.encoded.codec.core.StringCodec;
import app.signin.vm.GetUpEarlyViewModel;
import app.drawable.BackgroundBinder;
import app.toast.ToastUtils;
import common.adapters.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import common.text.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public class SettingsBinding extends BaseDetailBinding {
	/**
	 * Reused across rebinds so the button keeps one listener instance; only its viewModel is
	 * swapped when the model changes.
	 */
	public ClickHandler clickHandler;
	public static final SparseIntArray sViewsWithIds;
	public final ConstraintLayout contentLayout;
	/**
	 * Mapped from slot 4, not the captionText view the base constructor receives from slot 8 and
	 * drops.
	 */
	public final AppCompatTextView captionText;
	// Bits: 1 statusText, 2 timeText, 4 view model, 8 initial layout
	public long dirtyFlags;
	public final ConstraintLayout rootLayout;
	public SettingsBinding(DataBindingComponent bindingComponent, View root) {
		// Maps the view tree into twelve slots; slots 5 to 11 are located through sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 12, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
	}

	private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 2 reserves two observed-field slots, used as local field ids 0 and 1 by
		// updateLiveDataRegistration in executeBindings.
		super(bindingComponent, root, 2, ((FrameLayout) bindings[11]), ((AppCompatImageView) bindings[9]), ((AppCompatTextView) bindings[10]), ((AppCompatTextView) bindings[2]), ((AutoInsetView) bindings[5]), ((AppCompatButton) bindings[3]), ((AppCompatTextView) bindings[8]), ((AppCompatTextView) bindings[7]), ((TextToolbar) bindings[6]));
		this.dirtyFlags = -1;
		this.descriptionText.setTag((Object) null);
		this.rootLayout = ((ConstraintLayout) bindings[0]);
		this.rootLayout.setTag((Object) null);
		this.contentLayout = ((ConstraintLayout) bindings[1]);
		this.contentLayout.setTag((Object) null);
		this.captionText = ((AppCompatTextView) bindings[4]);
		this.captionText.setTag((Object) null);
		this.actionButton.setTag((Object) null);
		root.setTag(R.id.h17, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 8 alone gives a full bind, because every mask tested in executeBindings includes
			// it: 13, 14 and 12 all contain 8.
			this.dirtyFlags = 8;
		}
		requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// The flags were cleared above, so a change that arrives during this pass sets new bits
		// for the next pass instead of being lost.
		GetUpEarlyViewModel uiStateModel = this.viewModel;
		LiveData statusTextLive = null;
		String statusTextValue = null;
		String statusTextValue2 = null;
		ClickHandler existingClickHandler = null;
		// Mask 15 covers all four bits, and each inner block reads only what its bits need.
		// Example: a status text change leaves dirtyFlags at 1; 1 & 13 is nonzero so the caption
		// is refreshed, while 1 & 12 and 1 & 14 are zero, so the click handler and description are
		// left alone.
		if ((15L & dirtyFlags) != 0) {
			if ((dirtyFlags & 13) != 0) {
				LiveData uiState = uiStateModel != null ? uiStateModel.getStatusText() : null;
				// Registers the observer for local field 0, replacing any earlier one; passing
				// null when there is no model drops the old observation.
				updateLiveDataRegistration(0, uiState);
				if (uiState != null) {
					statusTextValue2 = (String) uiState.getValue();
				}
			}
			if ((12 & dirtyFlags) != 0) {
				if (uiStateModel != null) {
					// When the model is null the handler stays null, and the setOnClickListener
					// call below then clears the button's listener.
					existingClickHandler = this.clickHandler;
					if (existingClickHandler == null) {
						existingClickHandler = new ClickHandler();
						this.clickHandler = existingClickHandler;
					}
					existingClickHandler.viewModel = uiStateModel;
				}
			}
			if ((14 & dirtyFlags) != 0) {
				if (uiStateModel != null) {
					// Despite its name, statusTextLive holds the time text; it is watched as local
					// field 1 and feeds descriptionText.
					statusTextLive = uiStateModel.getTimeText();
				}
				updateLiveDataRegistration(1, statusTextLive);
				if (statusTextLive != null) {
					statusTextValue = (String) statusTextLive.getValue();
				}
			}
		}
		if ((14 & dirtyFlags) != 0) {
			BindingAdapters.setText(this.descriptionText, statusTextValue);
		}
		if ((8 & dirtyFlags) != 0) {
			ConstraintLayout backgroundTarget = this.contentLayout;
			DrawableLoader.Builder backgroundBuilder = DrawableLoader.builder(Shape.RECTANGLE);
			backgroundBuilder.cornerRadius(20.0f);
			backgroundBuilder.solidColor(StringCodec.decode(new byte[0], 75));
			BackgroundBinder.bindBackground(backgroundTarget, backgroundBuilder);
		}
		if ((13 & dirtyFlags) != 0) {
			BindingAdapters.setText(this.captionText, statusTextValue2);
		}
		if ((12 & dirtyFlags) != 0) {
			this.actionButton.setOnClickListener(existingClickHandler);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0;
		}
	}

	@Override
	public void setViewModel(GetUpEarlyViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			// Bit 4 refreshes caption, description and click handler, as 4 is in masks 13, 14 and
			// 12, but not the background, which only bit 8 redraws.
			this.dirtyFlags |= 4;
		}
		notifyPropertyChanged(8);
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Called when a registered LiveData changes; field 0 is the status text and field 1 the
		// time text, as registered in executeBindings. Returning true marks a rebind as needed;
		// any other field id or fieldId is ignored.
		switch (localFieldId) {
			case 0: {
				final MutableLiveData statusTextSignal = (MutableLiveData) object;
				if (fieldId != 0) {
					return false;
				}
				synchronized (this) {
					this.dirtyFlags |= 1;
					return true;
				}
			}
			case 1: {
				final MutableLiveData timeTextSignal = (MutableLiveData) object;
				if (fieldId != 0) {
					return false;
				}
				synchronized (this) {
					this.dirtyFlags |= 2;
					return true;
				}
			}
		}
		return false;
	}

	static {
		// Fills slots 5 to 11; slot 7 is keyed by an id from another library's R class rather than
		// the app's.
		sViewsWithIds = new SparseIntArray();
		SettingsBinding.sViewsWithIds.put(R.id.gpc, 5);
		SettingsBinding.sViewsWithIds.put(R.id.m5d, 6);
		SettingsBinding.sViewsWithIds.put(com.qq.e.R.id.title, 7);
		SettingsBinding.sViewsWithIds.put(R.id.gl4, 8);
		SettingsBinding.sViewsWithIds.put(R.id.ab, 9);
		SettingsBinding.sViewsWithIds.put(R.id.jr8, 10);
		SettingsBinding.sViewsWithIds.put(R.id.m4k, 11);
	}

	/**
	 * Holds the model assigned by the last bind; a click with no model set throws
	 * NullPointerException at requireNonNull.
	 */
	public static class ClickHandler implements View.OnClickListener {
		public GetUpEarlyViewModel viewModel;

		@Override
		public void onClick(View view) {
			final GetUpEarlyViewModel viewModel = this.viewModel;
			Objects.requireNonNull(viewModel);
			// Throws if view is null, before the sign-in checks run.
			Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[0], 4));
			final boolean alreadySigned = viewModel.getUiState().getSelected();
			// Field 11 is Calendar.HOUR_OF_DAY, 0 to 23 in the default time zone. Traces: hour 7
			// and not signed in sets signedIn to true; hour 9 and not signed in shows one error;
			// hour 7 and already signed in shows another; hour 3 shows a third whatever the state.
			final int hour = Calendar.getInstance().get(11);
			// Sign-in is only set between 6 and 8 o'clock
			if (hour < 0 || 5 < hour) {
				if (alreadySigned) {
					ToastUtils.showError(StringCodec.decode(new byte[0], 73));
				} else if (!alreadySigned && hour > 8) {
					ToastUtils.showError(StringDecoder.decode(new byte[0], 249));
				} else {
					// The only branch that changes model state; LiveData.setValue must run on the
					// main thread, which a click callback does.
					viewModel.getSignedIn().setValue(Boolean.TRUE);
				}
			} else {
				ToastUtils.showError(StringDecoder.decode(new byte[0], 195));
			}
		}
	}
}
