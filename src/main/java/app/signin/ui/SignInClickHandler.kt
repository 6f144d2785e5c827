/*
 * Handles a click on the early-rise screen. It marks the view model's date group selected and
 * appends a timestamped entry. It then refreshes status and saves the group through CacheStore
 * under a decoded key, then writes a log line.
 */
package app.signin.ui

import app.cache.json.CacheStore
import app.common.text.TextCodec
import app.base.core.common.di.holder.AppComponentHolder
import app.date.model.DateGroup
import app.signin.vm.ErrorLogConsumer
import app.signin.vm.TraceConsumer
import app.signin.vm.GetUpEarlyViewModel
import com.mc.cpyr.walk_run.module_signin.view.GetUpEarlyFragment
import o0O00o00.oO0o0o.oOOo0OO

class SignInClickHandler(val fragmentRef: GetUpEarlyFragment) : (Int) -> Unit {
    override fun invoke(value: Int) {
        val viewModel = fragmentRef.getViewModel() as GetUpEarlyViewModel
        val dateGroup = viewModel.uiState
        dateGroup.selected = true
        // Each click appends one entry stamped with the current epoch milliseconds, so repeated
        // clicks add repeated entries.
        dateGroup.items.add(DateGroup.DateItem(System.currentTimeMillis()))

        viewModel.updateStatus()
        // 保存前先初始化数据源
        viewModel.stateLazy.value
        // The save subscription joins the view model's disposables, with success sent to
        // TraceConsumer and errors to ErrorLogConsumer.
        viewModel.addDisposable(
            CacheStore.put(
                TextCodec.decode(
                    byteArrayOf(),
                    231
                ), viewModel.uiState
            )?.subscribe(
                TraceConsumer,
                ErrorLogConsumer
            )
        )

        AppComponentHolder.Logger.of(
            TextCodec.decode(
                byteArrayOf(),
                110
            )
        )
            .log(oOOo0OO.ooO0Oo(byteArrayOf(), 118))
    }
}
