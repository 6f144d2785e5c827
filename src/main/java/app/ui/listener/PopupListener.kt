/*
 * Callbacks for a popup being shown and being dismissed.
 */
package app.ui.listener

public interface PopupListener {
    public fun onShow()
    public fun onDismiss()
}
