package oo0000o0.o0O0OO0O.o00o0oO.oOoOoO0o.dialog;

import com.dn.vi.app.scaffold.BtnInterfaceObserver;
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver;

/** A binding dialog whose result is the code of the button that closed it. */
public abstract class BtnDialogFragment extends BaseBindingDialogFragment<Integer> {

    @Override
    protected ReactiveFragmentResultObserver<Integer> createObserver() {
        return new BtnInterfaceObserver(this);
    }

    public void setResultCode(int code) {
        postResult(code);
    }
}
