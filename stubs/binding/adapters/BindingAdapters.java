// Stand-in for databinding-adapters' TextViewBindingAdapter.setText (not served), under the renamed name the code uses.
package binding.adapters;

import android.widget.TextView;

public class BindingAdapters {
    public static void setText(TextView view, CharSequence text) {
        common.adapters.BindingAdapters.setText(view, text);
    }
}
