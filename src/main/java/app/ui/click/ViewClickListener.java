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
        ConsoleViewModel viewModel = ((ToggleBinding) host).getViewModel();
        if((viewModel != null ? 1 : 0) != 0) {
            // Runs the sync task in the view model's coroutine scope.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    new SyncFlagLambda(viewModel, null));
        }
    }
}
