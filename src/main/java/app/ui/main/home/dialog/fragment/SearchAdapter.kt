package app.ui.main.home.dialog.fragment

import androidx.lifecycle.Observer
import app.weather.model.FifteenDaysWeather

/** Shows the first day of the loaded forecast in the screen's text. */
class SearchAdapter(val fragment: ConsoleFragment) : Observer<FifteenDaysWeather> {
    override fun onChanged(value: FifteenDaysWeather) {
        fragment.binding.textView.text = value.dayLine(0)
    }
}

/** One day of the forecast: its date, sky and lowest to highest temperature. */
internal fun FifteenDaysWeather.dayLine(day: Int): String {
    val temperature = temperature?.getOrNull(day)
    val sky = skycon?.getOrNull(day)?.value.orEmpty()
    return "${temperature?.date.orEmpty().take(10)} $sky " +
            "%.0f~%.0f°".format(temperature?.min ?: 0.0, temperature?.max ?: 0.0)
}
