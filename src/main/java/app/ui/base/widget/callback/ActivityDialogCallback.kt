package app.ui.base.widget.callback

import android.app.Activity
import app.ui.callback.DialogCallback
import app.ui.dialog.LoadingDialog

/** The loading dialog of a page, driven through DialogCallback: input sets its text, cancel shows it, confirm dismisses it. */
class ActivityDialogCallback(private val activity: Activity) : DialogCallback {

    private val dialog by lazy { LoadingDialog(activity) }

    override fun onInput(input: String?) {
        dialog.message = input
    }

    override fun onCancel() {
        if (!dialog.isShowing && !activity.isFinishing) {
            dialog.show()
        }
    }

    override fun onConfirm() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
