package app.ui.binding2;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.R;

import app.common.android.context.ContextExtensions;
import app.console.state.ConsoleViewModel;
import app.console.state.IgnoreIntLambdaAlt;
import app.console.state.WbVerConsoleFragment;
import app.ui.click.ViewClickListener;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import o0O00o00.oO0o0o.oOOo0OO;

public class ToggleBinding extends BaseToggleBinding implements ViewClickListener.ClickHost {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(cn.dwkandroidrwd.hypctsoptic.R.id.list, 5);
    sViewsWithIds.put(cn.dwkandroidrwd.hypctsoptic.R.id.tables, 6);
    sViewsWithIds.put(cn.dwkandroidrwd.hypctsoptic.R.id.table_flows, 7);
  }

  // views
  public final ConstraintLayout root;

  // variables
  public DialogClickListener listener;

  public androidx.databinding.InverseBindingListener checkedInverseListener = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.stateLiveData.getValue(): the toggle's checked state goes back to the view model.
      if (viewModel != null && viewModel.getStateLiveData() != null) {
        viewModel.getStateLiveData().setValue(toggle.isChecked());
      }
    }
  };

  public final View.OnClickListener clickListener;

  public long mDirtyFlags = -1L;

  public ToggleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ToggleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (CheckBox) bindings[1], (RecyclerView) bindings[5], (Button) bindings[2], (Flow) bindings[7],
        (ConstraintLayout) bindings[6], (TextView) bindings[4], (Button) bindings[3]);
    this.toggle.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.actionButton.setTag(null);
    this.dialogButton.setTag(null);
    root.setTag(cn.dwkandroidrwd.hypctsoptic.R.id.h17, this);
    // listeners
    this.clickListener = new ViewClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ConsoleViewModel viewModel = this.viewModel;
    boolean checked = false;
    long dirtyState = 0x7L & dirtyFlags;
    DialogClickListener listener;

    if (dirtyState != 0) {
      LiveData<Boolean> stateLiveData;
      if (viewModel != null) {
        stateLiveData = viewModel.getStateLiveData();
      } else {
        stateLiveData = null;
      }
      updateLiveDataRegistration(0, stateLiveData);

      Boolean state;
      if (stateLiveData != null) {
        state = stateLiveData.getValue();
      } else {
        state = null;
      }
      if (state != null) {
        checked = state;
      }

      if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
        listener = this.listener;
        if (listener == null) {
          listener = new DialogClickListener();
          this.listener = listener;
        }
        listener.viewModel = viewModel;
      } else {
        listener = null;
      }
    } else {
      listener = null;
    }
    if (dirtyState != 0) {
      CompoundButton toggle = this.toggle;
      if (toggle.isChecked() != checked) {
        toggle.setChecked(checked);
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {
      CompoundButton toggle = this.toggle;
      androidx.databinding.InverseBindingListener inverseListener = checkedInverseListener;
      if (inverseListener == null) {
        toggle.setOnCheckedChangeListener(null);
      } else {
        toggle.setOnCheckedChangeListener(new o0O00o00.oOOOoo0.oOOo0OO.oOoOoO0o(null, inverseListener));
      }
      this.actionButton.setOnClickListener(this.clickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.dialogButton.setOnClickListener(listener);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewModel(ConsoleViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    MutableLiveData state = (MutableLiveData) object;
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  public static class DialogClickListener implements android.view.View.OnClickListener{
      public ConsoleViewModel viewModel;

      @Override
        public void onClick(android.view.View view) {
            Context context = view.getContext();

            FragmentActivity activity = ContextExtensions.findActivity(context, null, 1);

            if (activity != null) {
                WbVerConsoleFragment.Companion companion = WbVerConsoleFragment.companion;
                Bundle args = new Bundle();
                WbVerConsoleFragment fragment = new WbVerConsoleFragment();
                fragment.setArguments(args);
                FragmentManager manager = activity.getSupportFragmentManager();
                String tag = oOOo0OO.ooO0Oo(new byte[]{}, 76);
                fragment.showForResult(manager, tag).subscribe(
                    IgnoreIntLambdaAlt.instance::invoke);
            }

        }
  }
}
