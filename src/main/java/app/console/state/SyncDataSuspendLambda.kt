/*
 * Copies BaseActivity2.isEnabled() into the view model's LiveData with postValue, which works off
 * the main thread.
 */
package app.console.state

import app.debug.BaseActivity2

class SyncDataSuspendLambda(private val viewModel: ConsoleViewModel) {

    suspend fun invoke() {
        viewModel.stateLiveData.postValue(BaseActivity2.isEnabled())
    }

}
