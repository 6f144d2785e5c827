/*
 * Gates the showing of a BtnDialogFragment on WorkScheduler.updateEnabled. When it is off, it logs
 * and passes the fpv string resource to FlagDecoder.showDecoded instead. When it is on, it posts a
 * DialogShowTask through a FragmentEventHub bound to the lifecycle owner. The task shows the
 * dialog and forwards each emitted result, converted to Int, to onResult.
 */
package app.ad.dialog

import app.base.core.common.di.holder.AppComponentHolder
import app.base.core.FragmentEventHub
import oo0000o0.o0O0OO0O.o00o0oO.oOoOoO0o.dialog.BtnDialogFragment
import app.base.log.Logger
import app.util.FlagDecoder
import app.work.WorkScheduler
import cn.dwkandroidrwd.hypctsoptic.R
import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import o0O00o00.oO0o0o.oOOo0OO

class TipDialogHelper(
    lifecycleOwner: LifecycleOwner
) {

    companion object

    var component = lifecycleOwner
    val appContext = AppComponentHolder.baseAppComponent.application()
    var clickHandler = FragmentEventHub(lifecycleOwner)

    fun showPrompt(
        dialog: BtnDialogFragment,
        fragmentManager: FragmentManager,
        tag: String,
        onResult: (Int) -> Unit
    ) {
        // In this branch no dialog is shown, and onResult is never called.
        if (!WorkScheduler.updateEnabled) {
            Logger.forTag(oOOo0OO.ooO0Oo(byteArrayOf(), 203))
                .log(oOOo0OO.ooO0Oo(byteArrayOf(), 32))
            val message = appContext.getString(R.string.fpv)
            FlagDecoder.showDecoded(
                byteArrayOf(),
                48,
                message,
                message
            )
        } else {
            clickHandler.post(
                DialogShowTask(
                    dialog,
                    fragmentManager,
                    tag,
                    onResult
                )
            )
        }
    }

    class DialogShowTask(
        val fragment: BtnDialogFragment,
        val manager: FragmentManager,
        val tag: String,
        val onResult: (Int) -> Unit
    ) : Runnable {
        override fun run() {
            // Each onNext value goes through toInt before reaching onResult, so onResult can run
            // more than once if the stream emits several results.
            fragment.showDialog(manager, tag)
                .subscribeBy(onNext = { result ->
                    onResult(result.toInt())
                })
        }
    }
}
