package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public CharSequence text;

  public final RecyclerView list;

  public final TextView title;

  static {
    DEFAULT_VALUE = 0;
  }

  public BaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, Flow tableFlows, ConstraintLayout tables, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.title = title;
  }

  public abstract void setText(CharSequence text);

  public static BaseListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return new TablesBinding(null, inflater.inflate(cn.dwkandroidrwd.hypctsoptic.R.layout.console_list, root, attachToRoot));
  }
}
