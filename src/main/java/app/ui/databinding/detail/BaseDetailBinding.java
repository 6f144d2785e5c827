/*
 * Abstract data-binding base for a detail screen layout: the constructor receives the layout's
 * views from a subclass and keeps four of them as public fields, and inflate hands creation to
 * DataBindingUtil, which returns the binding generated for the layout resource.
 */
package app.ui.databinding.detail;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import cn.dwkandroidrwd.hypctsoptic.R;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

import app.signin.vm.GetUpEarlyViewModel;

public abstract class BaseDetailBinding extends ViewDataBinding {
	public final FrameLayout container;
	public final AppCompatTextView descriptionText;
	public static final int layoutId = 0;
	public final AppCompatButton actionButton;
	public final TextToolbar toolbar;
	/**
	 * Not final: set by a subclass's setViewModel, which also marks the bindings dirty; this base
	 * class never reads it.
	 */
	public GetUpEarlyViewModel viewModel;

	/**
	 * Of the nine views passed in, only container, description (kept as descriptionText),
	 * actionButton and toolbar are stored; subclasses must keep their own references to any of the
	 * other five they need.
	 */
	public BaseDetailBinding(Object bindingComponent, View rootView, int localFieldCount,
			FrameLayout container, AppCompatImageView ivDialogClose, AppCompatTextView title,
			AppCompatTextView description, AutoInsetView insetView, AppCompatButton actionButton,
			AppCompatTextView captionText, AppCompatTextView tvCoins, TextToolbar toolbar) {
		super(bindingComponent, rootView, localFieldCount);
		this.container = container;
		this.descriptionText = description;
		this.actionButton = actionButton;
		this.toolbar = toolbar;
	}

	public abstract void setViewModel(GetUpEarlyViewModel viewModel);

	/**
	 * The concrete type comes from DataBindingUtil's lookup for R.layout.layout_hexagon, and the
	 * result is cast to BaseDetailBinding on return, so a binding of another type fails here with
	 * a ClassCastException.
	 */
	public static BaseDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.layout_hexagon, root, attachToRoot);
	}
}
