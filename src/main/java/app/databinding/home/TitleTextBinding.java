/*
 * Binds a layout's text view to the time text LiveData of a SleepViewModel item, with three dirty
 * bits: 1 when that LiveData changes, 2 when a new item is set and 4 for a full rebind. Every bit
 * lies in the one mask, 7, so any recorded change rereads the LiveData and rewrites the text.
 */
package app.databinding.home;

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

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

import app.sleep.observer.SleepViewModel;
import binding.adapters.BindingAdapters;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.DataBindingComponent;

public   class TitleTextBinding extends PopupSelectBinding {
    /**
     * Slots 0 and 1 are the tagged root and text view; this table fills slots 2 to 10, giving the
     * 11 entries passed to mapBindings.
     */
    public static final SparseIntArray viewIndexById;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        viewIndexById=new SparseIntArray();
        viewIndexById.put(R.id.gpc,2);
        viewIndexById.put(R.id.m5d,3);
        viewIndexById.put(R.id.ab,4);

        viewIndexById.put(R.id.w_k,5);

        viewIndexById.put(com.qq.e.R.id.title,6);
        viewIndexById.put(R.id.gl4,7);
        viewIndexById.put(R.id.jr8,8);
        viewIndexById.put(R.id.t1w,9);

        viewIndexById.put(R.id.m4k,10);
    }


public TitleTextBinding(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component,root,11,(ViewDataBinding.IncludedLayouts)null ,viewIndexById ));
}

// Views are looked up once and handed on, since statements may not precede super().
private TitleTextBinding(DataBindingComponent component, View root, Object[] bindings) {
    // 1 is the single observed local field, registered as id 0 in executeBindings.
    super(component,root,1,(FrameLayout) bindings[10],
            (AppCompatImageView) bindings[4],
            (AppCompatTextView) bindings[8],
            (AppCompatTextView) bindings[1],
            (AutoInsetView) bindings[2],
            (AppCompatImageView) bindings[5],
            (AppCompatButton) bindings[9],
            (AppCompatTextView) bindings[7],
            (AppCompatTextView) bindings[6],
            (TextToolbar) bindings[3]
            );

    this.dirtyFlags=-1L;
    this.titleText.setTag(null);
    this.rootLayout=(ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Uses the same h17 key as the settings binding, so the binding can be found from its root
    // view.
    root.setTag(R.id.h17,this);
    this.invalidateAll();
}



@Override
public void invalidateAll(){
    synchronized (this){
        // 4 alone forces a full rebind, since it lies inside the only mask, 7.
        dirtyFlags=4L;

  }
    this.requestRebind();
}
@Override
public void executeBindings(){
        String textString = null;
        long dirtyFlags;
         // Clearing under the lock keeps a change that arrives during the update for the next
         // pass.
         synchronized (this){
             dirtyFlags=this.dirtyFlags;
             this.dirtyFlags=0L;
          }

          SleepViewModel viewModel = this.item;
           if ((dirtyFlags & 7L) != 0L){
               // With a null item, registration 0 drops any earlier LiveData and the text is set
               // to null.
               LiveData text = viewModel != null ? viewModel.getTimeText() : null;
               this.updateLiveDataRegistration(0,text);
               if (text != null) {
                   textString = (String)text.getValue();
               }
           }
           // Same mask as the read above, so whenever the text is read it is also written, even
           // when null.
           if ((dirtyFlags & 7L) !=0L){
               BindingAdapters.setText(this.titleText,textString);
           }
}

@Override
public boolean hasPendingBindings(){
        synchronized (this){
            return dirtyFlags != 0L;
        }
}

@Override
public void setItem(SleepViewModel item){
    this.item = item;
     synchronized (this){
         dirtyFlags |= 2L;
     }
     this.notifyPropertyChanged(8);
     this.requestRebind();
}

@Override
public boolean onFieldChange(int localFieldId, Object observable, int fieldId){
        switch ( localFieldId){
            case 0:



                MutableLiveData signal = (MutableLiveData) observable;
                if (fieldId ==0){
                    synchronized (this){
                        this.dirtyFlags |=1L;
                    }
                     return true;

                }
                return false;

            default:
                return false;
        }
}
}
