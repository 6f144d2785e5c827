// Stand-in for databinding-adapters' CompoundButtonBindingAdapter (not served), under the renamed name the code uses.
package o0O00o00.oOOOoo0;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

public class oOOo0OO {
    // The listener that setListeners installs: the given listener first, then the inverse binding.
    public static class oOoOoO0o implements CompoundButton.OnCheckedChangeListener {
        final CompoundButton.OnCheckedChangeListener listener;
        final InverseBindingListener attrChange;

        public oOoOoO0o(CompoundButton.OnCheckedChangeListener listener, InverseBindingListener attrChange) {
            this.listener = listener;
            this.attrChange = attrChange;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (listener != null) {
                listener.onCheckedChanged(buttonView, isChecked);
            }
            attrChange.onChange();
        }
    }
}
