// Stand-in for databinding-adapters' TextViewBindingAdapter.setText (not served), under the renamed name the code uses.
package o0O00o00.o0000oOo;

import android.widget.TextView;

public class oOoOoO0o {
    public static void o0OOOo00(TextView view, CharSequence text) {
        common.adapters.BindingAdapters.setText(view, text);
    }
}
