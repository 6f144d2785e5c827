package app.ui.click;

import android.view.View;

import app.ui.binding2.ToggleBinding;
import app.console.state.ConsoleViewModel;
import app.console.state.SyncFlagLambda;

public final class ViewClickListener implements View.OnClickListener{
    public interface ClickHost {
    }
    public final ClickHost host;

    public ViewClickListener(ClickHost host, int id) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        ConsoleViewModel viewModel = ((ToggleBinding) host).viewModel;
        if((viewModel != null ? 1 : 0) != 0) {
            // Runs the sync task in the view model's coroutine scope.
            OooOOO0.oOoOoO0o.oOoOoO0o.O000OOO0.oOoOoO0o.o0o0000(o0O00o00.o000o00o.oOoOoO0o.ooOoooOO(viewModel), null, null,
                    new SyncFlagLambda(viewModel, null), 3, null);
        }
    }
}
