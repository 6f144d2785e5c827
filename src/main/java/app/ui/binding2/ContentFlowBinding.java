package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.dwkandroidrwd.hypctsoptic.R;

import app.feature.console.main.state.text.TextItem;
import app.text.decoding.runtime.impl.StringDecoder;

public class ContentFlowBinding extends AwardInfo {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.content_flow, 3);
  }

  // views
  public final ConstraintLayout root;

  public long mDirtyFlags = -1L;

  public ContentFlowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ContentFlowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Flow) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
    this.captionText.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.labelText.setTag(null);
    root.setTag(R.id.h17, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TextItem item = this.item;
    java.lang.CharSequence itemCaption = null;
    long dirtyItem = dirtyFlags & 0x3L;
    java.lang.String itemLabel;
    if (dirtyItem != 0 && item != null) {
      itemCaption = item.caption;
      java.lang.String currentLabel = item.label;
      // Build the label once and cache it on the item.
      if ((currentLabel != null && currentLabel.length() != 0 ? 0 : 1) != 0) {
        item.label = new StringBuilder().append(item.index + 1)
            .append(StringDecoder.decode(new byte[]{}, 126)).append(item.name).append(':').toString();
      }
      itemLabel = item.label;
    } else {
      itemLabel = null;
    }
    if (dirtyItem != 0) {
      o0O00o00.o0000oOo.oOoOoO0o.o0OOOo00(this.captionText, itemCaption);
      o0O00o00.o0000oOo.oOoOoO0o.o0OOOo00(this.labelText, itemLabel);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setItem(TextItem item) {
    this.item = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    requestRebind();
  }
}
