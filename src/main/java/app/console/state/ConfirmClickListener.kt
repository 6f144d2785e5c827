package app.console.state

import android.content.DialogInterface
import android.widget.EditText

/**
 * The console's password check: only the console's password opens the console, and is kept (PasswordPromptTask's
 * flag) so that later taps open it without asking. That password is hidden: the shared placeholder stands for it here
 * (stubs/hidden); a wrong one opens nothing.
 */
class ConfirmClickListener(private val task: PasswordPromptTask, private val input: EditText) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (input.text.toString() == hidden.placeholder("app.console.state.ConfirmClickListener", 0)) {
            task.settings.encode(task.prefKey, true)
            task.showFragment()
        }
    }
}
