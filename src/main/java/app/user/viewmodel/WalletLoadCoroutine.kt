/*
 * Runs a withdrawal for one wallet and shows a loading state while it runs. The repository's
 * withdraw flow runs on the IO dispatcher, and its results are collected here. A success sends an
 * event with the wallet id, launches walletLaunch through launchSafely and shows the result
 * message as a toast. An error shows its message as a toast.
 */
package app.user.viewmodel

import androidx.collection.ArrayMap
import app.base.core.common.di.holder.AppComponentHolder
import com.widget.kit.tips.ToastKit as ToastUtil
import app.rpg.repository.emitError
import kotlinx.coroutines.flow.collect
import app.debug.EventDispatcher
import app.display.launchSafely
import app.exchange.payload.WithdrawResult
import app.settings2.Setting
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

suspend fun WalletViewModel.loadWallet(pageId: Int, walletId: String) {
        loadingEvent.setValue(Setting(true, ""))
        // The page id is sent as text, followed by a fixed decoded value and the wallet id.
        repository.withdraw(
            pageId.toString(),
            o0O00o00.oO0o0o.oOOo0OO.ooO0Oo(byteArrayOf(), 29),
            walletId
        ).catch {
            emitError(it)
        }.flowOn(Dispatchers.IO).collect {
            // Loading is turned off only here, once for each collected result.
            loadingEvent.setValue(Setting(false, ""))
            if (it.isSuccess()) {
                ArrayMap<String, String>().also { map ->
                    map[
                        oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 60)
                    ] = walletId
                    EventDispatcher.onEventWithParams(
                        oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 218), map
                    )
                    map.clear()
                }
                launchSafely(this, walletLaunch(this))
                // Because of the nullable cast, a missing result shows the text null; a null
                // message in the error branch also shows null.
                ToastUtil.show(
                    AppComponentHolder.baseAppComponent.application(),
                    "${(it.data as WithdrawResult?)?.withdrawMessage}"
                )
            } else if (it.isError()) {
                ToastUtil.show(
                    AppComponentHolder.baseAppComponent.application(),
                    it.message.toString()
                )
            }
        }
    }
