package app.ui.main.home.dialog.fragment

import android.view.View
import android.widget.TextView
import app.ui.main.home.dialog.fragment.popup.DialogBuilder
import app.weather.fifteendays.ServiceHolder
import cn.dwkandroidrwd.hypctsoptic.R

/** Binds the screen's pop-up: its text lists every day of the loaded forecast, kept current while the screen lives. */
class WeatherAlertBinder(val fragment: ConsoleFragment) : DialogBuilder.OnViewListener {
    override fun initViews(view: View, popup: DialogBuilder) {
        val text = view.findViewById<TextView>(R.id.text_view)
        ServiceHolder.cityState.observe(fragment.viewLifecycleOwner) { days ->
            text.text = (0 until (days.temperature?.size ?: 0)).joinToString("\n") { days.dayLine(it) }
        }
    }
}
