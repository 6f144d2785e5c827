/*
 * Runnable that opens the console only once it has been run eight times, for example by repeated
 * taps. From the eighth run on, it reads a boolean from the default MMKV store. If the boolean is
 * set, it shows ConsoleFragment. If it is not set, it builds a password dialog once and shows that
 * same dialog again on later runs. ConfirmClickListener, which receives this task and the input
 * field, handles the dialog's confirm button.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.console.state

import android.text.InputFilter
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertController
import androidx.fragment.app.FragmentActivity
import app.encoding.strings.codec.bytes.ByteStringDecoder
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.kotlin.subscribeBy
import support.dialog.alert.SimpleAlertDialog
import support.text.StringDecoder

class PasswordPromptTask(
    val activity: FragmentActivity
): Runnable {

    /**
     * Never reset, so every run after the eighth passes the tap check.
     */
    var tapCount: Int = 0
    val prefKey: String = StringDecoder.decode(ByteArray(0), 68)

    var dialog: SimpleAlertDialog? = null
    val requiredTaps = 8
    val settings: MMKV = MMKV.defaultMMKV()

    override fun run() {
        tapCount++
        if (tapCount < requiredTaps) return

        // Checked before any dialog or fragment work, so nothing is attached to a destroyed
        // activity.
        if (activity.isDestroyed) return
        val savedPassword = settings.decodeBool(prefKey)
        if (!savedPassword) {
            // Reuses the existing dialog and its input field rather than creating a second one.
            if (dialog != null) {
                if (dialog?.isShowing == false) {
                    dialog?.show()
                }
                return
            }
            val passwordInput = EditText(activity).apply {
                hint = ByteStringDecoder.decode(ByteArray(0), 221)
                inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
                filters = arrayOf(InputFilter.LengthFilter(20))
            }

            val builder = SimpleAlertDialog.Builder(activity, android.R.style.Theme_Material_Light_Dialog)
            // The builder's AlertParams fields are set directly, which relies on the
            // INVISIBLE_REFERENCE suppression at the top of the file.
            val params: AlertController.AlertParams = builder.params
            params.mTitle = StringDecoder.decode(ByteArray(0), 182)
            params.mView = passwordInput
            params.mPositiveButtonText = ByteStringDecoder.decode(ByteArray(0), 245)
            params.mPositiveButtonListener = ConfirmClickListener(this, passwordInput)
            val created = builder.create()
            dialog = created
            created.show()
        } else {
            showFragment()
        }
    }

    fun showFragment() {
        val fm = activity.supportFragmentManager
        val consoleFragment = ConsoleFragment()
        consoleFragment.showForResult(fm, StringDecoder.decode(ByteArray(0), 127)).subscribeBy { }
    }

}
