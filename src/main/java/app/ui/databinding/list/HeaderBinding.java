/*
 * Abstract binding holding a header's views: three texts, an edit-title icon, a button and a root
 * ConstraintLayout, all handed in by a subclass constructor; unlike the detail bindings it
 * declares no inflate method and no bound variable.
 */
package app.ui.databinding.list;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
	public final AppCompatTextView description;
	public final AppCompatTextView hint;
	public final AppCompatTextView title;
	public final AppCompatButton btnAdInsertSetting;
	public final AppCompatImageView ivEditTitle;
	public final ConstraintLayout root;
	public static final int layoutId = 0;

	/**
	 * Nine views come in; tvEditTitle, ivAdInsert and tvAdCoins are not stored, and the
	 * ConstraintLayout is kept in a field named root, separate from the rootView passed to the
	 * base.
	 */
	public HeaderBinding(Object bindingComponent, View rootView, int localFieldCount, AppCompatImageView ivEditTitle,
			AppCompatTextView description, AppCompatTextView title, AppCompatTextView hint, AppCompatTextView tvEditTitle,
			AppCompatButton btnAdInsertSetting, AppCompatImageView ivAdInsert, ConstraintLayout root,
			AppCompatTextView tvAdCoins) {
		super(bindingComponent, rootView, localFieldCount);
		this.description = description;
		this.hint = hint;
		this.title = title;
		this.btnAdInsertSetting = btnAdInsertSetting;
		this.ivEditTitle = ivEditTitle;
		this.root = root;
	}

}
