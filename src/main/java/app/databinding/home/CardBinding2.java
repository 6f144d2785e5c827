// Generated data binding of layout shape (ShapeBindingImpl): a countdown text over a rounded background.
package app.databinding.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dwkandroidrwd.hypctsoptic.R;

/**
 * Binds layout shape and keeps its two views public for callers; they are set once in the
 * constructor.
 */
public abstract class CardBinding2 extends ViewDataBinding {
    public final AppCompatTextView tipsCountDown;
    public final ConstraintLayout backgroundLayout;

    protected CardBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tipsCountDown,
            ConstraintLayout backgroundLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipsCountDown = tipsCountDown;
        this.backgroundLayout = backgroundLayout;
    }

    /**
     * Inflates R.layout.shape through DataBindingUtil and casts the result to this type. With
     * attachToRoot false, root only supplies layout parameters and the view is not added.
     */
    public static CardBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.shape, root, attachToRoot);
    }
}
