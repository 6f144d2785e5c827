package app.util.ui.message

import androidx.fragment.app.Fragment
import app.toast2.showToast

/** Messages that a page shows to the user. */
object GeneralPurposeManager {
    /** Shows [message] over [fragment]'s page, as a toast. */
    fun showMessage(fragment: Fragment, message: String) = showToast(message)
}
