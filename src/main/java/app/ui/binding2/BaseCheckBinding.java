package app.ui.binding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseCheckBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final CheckBox checkbox;

  public final RecyclerView list;

  static {
    DEFAULT_VALUE = 0;
  }

  public BaseCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, LinearLayout tcw, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.list = list;
  }
}
