/*
 * Abstract data-binding base for a footer-style layout with a confirm button, a close icon and a
 * ConstraintLayout container; subclasses pass the mapped views up through the constructor, and
 * inflate creates the binding for R.layout.view_top_bar through DataBindingUtil.
 */
package app.ui.databinding.detail;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import cn.dwkandroidrwd.hypctsoptic.R;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FooterBinding extends ViewDataBinding {
	public final AppCompatButton confirmButton;
	public final AppCompatImageView closeIcon;
	public final ConstraintLayout footerLayout;
	public static final int layoutId = 0;

	/**
	 * The close icon arrives as btnClose and is stored as closeIcon; title and description are
	 * accepted but not kept.
	 */
	public FooterBinding(Object bindingComponent, View rootView, int localFieldCount, AppCompatButton confirmButton,
			AppCompatImageView btnClose, ConstraintLayout footerLayout, AppCompatTextView title,
			AppCompatTextView description) {
		super(bindingComponent, rootView, localFieldCount);
		this.confirmButton = confirmButton;
		this.closeIcon = btnClose;
		this.footerLayout = footerLayout;
	}

	public static FooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.view_top_bar, root, attachToRoot);
	}
}
