package app.comment.data

import androidx.fragment.app.Fragment
import app.toast.ToastUtils
import app.ui.dialog.LoadingDialog

/** The feed page's ad status (AdStatusObserver's): its progress text in a loading dialog, then its message as a toast. */
class FeedStatusView(private val fragment: Fragment) {
    private val dialog by lazy { LoadingDialog(fragment.requireContext()) }

    fun showProgress(text: String) {
        dialog.message = text
        if (!dialog.isShowing) dialog.show()
    }

    fun showMessage(text: String) {
        if (dialog.isShowing) dialog.dismiss()
        ToastUtils.show(text)
    }
}
