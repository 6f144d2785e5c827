package app.dialog.click

import android.view.View
import app.ui.main.home.dialog.fragment.popup.DialogBuilder

/** Binds [SplashFragment]'s pop-up: a tap on it closes it. */
class DialogButtonBinder(val fragment: SplashFragment) : DialogBuilder.OnViewListener {
    override fun initViews(view: View, popup: DialogBuilder) {
        view.setOnClickListener { popup.dismiss() }
    }
}
