package app.weather

import app.sign.request.CoinsServer
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.base.core.common.di.component.BaseAppComponent
import app.base.core.common.di.holder.AppComponentHolder
import app.cache.AppContext
import app.repo.result.LoadResult
import app.ui.main.home.dialog.fragment.ConsoleFragment
import app.weather.fifteendays.CacheHolder
import app.weather.fifteendays.CityLocationRepository
import app.weather.network.WeatherServices
import cn.dwkandroidrwd.hypctsoptic.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The weather screen hosted as the lock-screen page hosts it (added to the content view under its TAG): it loads the
 * own-IP city and that city's 15 days through the app's loaders and shows the first day; its icon opens the pop-up
 * listing all 15.
 */
@RunWith(RobolectricTestRunner::class)
class WeatherScreenTest {

    @Before
    fun start() {
        val application = RuntimeEnvironment.getApplication()
        AppContext.application = application
        AppComponentHolder.baseAppComponent = BaseAppComponent(application)
        CoinsServer.server
    }

    @Test
    fun showsTheForecastOfTheOwnIpCity() {
        val city = CityLocationRepository.queryOwnIp().blockingFirst()
        assertTrue(city.city, city.city.matches(Regex("\\d{4}00")))
        assertTrue(city.cityCode.startsWith(city.city.take(4)))
        assertEquals(city.latitude, CityLocationRepository.queryOwnIp().blockingFirst().latitude)
        val days = WeatherServices.weatherService.value
            .getFifteenDaysWeather(city.longitude, city.latitude).blockingFirst().data!!.response
        val lines = days.temperature!!.indices.map {
            val t = days.temperature!![it]
            "${t.date.take(10)} ${days.skycon!![it].value} ${"%.0f~%.0f°".format(t.min, t.max)}"
        }

        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = screen.get()
        val fragment = ConsoleFragment()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment, ConsoleFragment.TAG).commitNow()
        val text = fragment.binding.textView
        val end = System.currentTimeMillis() + 10_000
        while (text.text.toString() != lines[0] && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(lines[0], text.text.toString())
        // the screen's loader keeps the whole forecast
        val loaded = (CacheHolder.weatherState.value as LoadResult.Success).data!!
        assertEquals("ok", loaded.status)
        assertEquals(15, loaded.temperature!!.size)
        assertEquals(15, loaded.skycon!!.size)

        fragment.binding.imageView.performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertEquals(true, popup.isShowing)
        assertEquals(lines.joinToString("\n"), popup.contentView.findViewById<TextView>(R.id.text_view).text.toString())
        fragment.binding.imageView.performClick()
        assertEquals(false, popup.isShowing)
        // the screen's news page (TabFragmentHost's) observes the app's news entry: it goes with the screen
        screen.pause().stop().destroy()
    }
}
