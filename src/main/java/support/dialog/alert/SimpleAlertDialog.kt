@file:Suppress("INVISIBLE_REFERENCE")

package support.dialog.alert

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.SimpleAlertParams

/** An alert dialog built from the parameters that its builder hands out: title, view and positive button. */
class SimpleAlertDialog(context: Context, theme: Int) : AlertDialog(context, theme) {

    class Builder(private val context: Context, private val theme: Int) {
        val params = SimpleAlertParams(context)

        fun create(): SimpleAlertDialog = SimpleAlertDialog(context, theme).apply {
            setTitle(params.mTitle)
            setView(params.mView)
            setButton(DialogInterface.BUTTON_POSITIVE, params.mPositiveButtonText, params.mPositiveButtonListener)
        }
    }
}
