/*
 * Abstract base for bindings of the item_card layout, keeping the action button. It offers a
 * static inflate that builds the concrete binding through DataBindingUtil.
 */
package app.databinding.home;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import cn.dwkandroidrwd.hypctsoptic.R;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PromptBaseBinding extends ViewDataBinding {

    public  final AppCompatButton actionButton;

    public static final int defaultState = 0;

    public PromptBaseBinding( Object component,  View root, int localFieldCount, AppCompatButton actionButton, ConstraintLayout root1, AppCompatTextView title, AppCompatTextView action){
        super(component, root, localFieldCount);
        this.actionButton=actionButton;
    }



    /**
     * DataBindingUtil inflates R.layout.item_card and returns the binding for it as this type.
     * When attachToRoot is true, the inflated view is added to root.
     */
    public static PromptBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_card, root, attachToRoot);
    }
}
