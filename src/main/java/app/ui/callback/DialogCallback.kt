/*
 * Callbacks a dialog uses for confirm, cancel, and possibly null text input.
 */
package app.ui.callback

interface DialogCallback {
    fun onConfirm()
    fun onCancel()
    fun onInput(input: String?)
}
