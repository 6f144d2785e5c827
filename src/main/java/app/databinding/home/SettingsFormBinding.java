/*
 * Binds a form layout to a SleepViewModel, writing three of its integer LiveData values as text
 * into three edit fields. The constructor resolves the views into an array once, hands them to the
 * superclass and starts with a full invalidation. setViewModel and onFieldChange record what
 * changed as bits in dirtyFlags under a lock. executeBindings takes and clears those bits and
 * refreshes only the fields whose mask they touch. Bits 1, 2 and 4 stand for the three observed
 * LiveData, bit 8 for a new view model and bit 16 for a full rebind.
 */
package app.databinding.home;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import cn.dwkandroidrwd.hypctsoptic.R;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

import app.sleep.rx.SleepViewModel;
import binding.adapters.BindingAdapters;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.DataBindingComponent;

public class SettingsFormBinding extends FormBinding  {

    /**
     * Gives the array slot for each untagged view; slots 0 to 3 are not listed here, and the
     * highest slot, 17, is why mapBindings is asked for 18 entries.
     */
    public static final SparseIntArray viewIndexById;
    public final ConstraintLayout rootLayout;
    /**
     * Every access is inside synchronized(this) except the constructor's first write.
     */
    public long dirtyFlags;

    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.gpc, 4);
        viewIndexById.put(R.id.m5d, 5);
        viewIndexById.put(R.id.kxd, 6);
        viewIndexById.put(R.id.t1z,7);
        viewIndexById.put(com.qq.e.R.id.title,8);
        viewIndexById.put(R.id.gl4,9);
        viewIndexById.put(R.id.wk0,10);
        viewIndexById.put(R.id.fze,11);
        viewIndexById.put(R.id.rrt,12);
        viewIndexById.put(R.id.nm1,13);
        viewIndexById.put(R.id.zk_,14);
        viewIndexById.put(R.id.fq9,15);
        viewIndexById.put(R.id.zr0,16);
        viewIndexById.put(R.id.m4k,17);

    }

    public SettingsFormBinding( DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, (ViewDataBinding.IncludedLayouts)null, viewIndexById));
    }

    // Views are looked up once and handed on, since statements may not precede super().
    private SettingsFormBinding( DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching registration ids 0 to 2 in
        // executeBindings.
        super(bindingComponent, root, 3,
                (FrameLayout) bindings[17],
                (AppCompatEditText) bindings[1],
                (ConstraintLayout) bindings[13],
                (ConstraintLayout) bindings[6],
                (RadioGroup) bindings[10],
                (AppCompatEditText) bindings[2],
                (ConstraintLayout) bindings[14],
                (AppCompatImageView) bindings[7],
                (AppCompatButton) bindings[16],
                (AppCompatEditText) bindings[3],
                (ConstraintLayout) bindings[15],
                (AutoInsetView) bindings[4],
                (RadioButton) bindings[11],
                (RadioButton) bindings[12],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[8],
                (TextToolbar) bindings[5]

        );
        // Replaced at once by invalidateAll, which assigns 16 rather than OR-ing.
        this.dirtyFlags = -1L;
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);


        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the h17 key, so code holding only the view
        // can reach it.
        root.setTag(R.id.h17, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing loses nothing, because 16 is part of every mask in
            // executeBindings.
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // A change that arrives while views are being updated sets fresh bits for the next
            // pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SleepViewModel viewModel= this.viewModel;
        String startHourString = null;
        String endString= null;
        String startMinuteString = null;
        if ((31L & dirtyFlags) != 0L) {
            Integer startMinuteValue = null;
            // 25 = 16 + 8 + 1: full rebind, new view model, or endMinute (the weight) changed.
            if ((dirtyFlags & 25L) != 0L) {
                LiveData startHour = viewModel!=null?viewModel.getEndMinute():null;
                // Local field 0 tracks endMinute, and onFieldChange maps its changes to bit 1. A
                // null view model gives a null LiveData, and the text stays null.
                this.updateLiveDataRegistration( 0,startHour);
                Integer startHourValue = startHour != null ? (Integer)startHour.getValue() : null;
                if (startHourValue != null) {
                    startHourString = startHourValue.toString();
                }
            }

            // 26 = 16 + 8 + 2. Example: if only startMinute emits, the flags are 2, so 2 & 25 and
            // 2 & 28 are 0 and only nameInput is read and rewritten.
            if ((dirtyFlags & 26L) != 0L) {
                LiveData startMinute = viewModel!=null?viewModel.getStartMinute():null;
                this.updateLiveDataRegistration( 1,startMinute);
                startMinuteValue = startMinute != null ? (Integer)startMinute.getValue() : null;
                if (startMinuteValue != null) {
                    startMinuteString = startMinuteValue.toString();
               }
            }

            if ((dirtyFlags & 28L) != 0L) {
                LiveData endHour = viewModel!= null? viewModel.getEndHour():null;
                this.updateLiveDataRegistration( 2, endHour);
                Integer end2 = (Integer)(endHour != null ? (Integer) endHour.getValue() : null);
                if (endHour != null) {
                    endString = end2 != null ? end2.toString() : null;

                }

            }
        }

        // Each field is written only under the mask that computed its text, so a field whose bits
        // are clear keeps its text instead of being reset to null.
        if ((dirtyFlags & 26L) != 0L) {
            BindingAdapters.setText(this.nameInput, startMinuteString);
        }

        if ((dirtyFlags & 28L) != 0L) {
            BindingAdapters.setText(this.emailInput, endString);
        }

        if ((dirtyFlags & 25L) != 0L) {
            BindingAdapters.setText(this.phoneInput, startHourString);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void setViewModel(SleepViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in all three masks, so a new view model, or null, re-registers every
            // LiveData and rewrites all three fields.
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(8);
        this.requestRebind();
    }

   @Override
   public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // A fieldId of 0 marks the LiveData value as changed: the field's bit is set and true is
        // returned so a rebind follows. Any other fieldId or unknown local field returns false and
        // leaves dirtyFlags alone.
        switch(localFieldId) {
         case 0:
              MutableLiveData nameInput = (MutableLiveData)observable;
              if (fieldId == 0) {
                  synchronized (this) {
                     this.dirtyFlags |= 1L;
                 }

                 return true;
             }

           return false;
          case 1:
              MutableLiveData startMinute = (MutableLiveData)observable;
               if (fieldId == 0) {
                 synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }

                   return true;
               }

               return false;
         case 2:
             MutableLiveData endHour = (MutableLiveData)observable;
                if (fieldId == 0) {
                  synchronized (this) {
                         this.dirtyFlags |= 4L;
               }
                    return true;
               }

                return false;
           default:
               return false;
         }
    }
}
