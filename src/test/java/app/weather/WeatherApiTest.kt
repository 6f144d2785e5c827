package app.weather

import android.os.Looper
import app.base.core.common.di.component.BaseAppComponent
import app.base.core.common.di.holder.AppComponentHolder
import app.cache.AppContext
import app.repo.result.LoadResult
import app.weather.fifteendays.CacheHolder
import app.weather.fifteendays.CityLocationRepository
import app.weather.fifteendays.FifteenDaysLoader
import backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The weather part against the backend stand-in: the own-IP city through CityLocationRepository, then its 15 days. */
@RunWith(RobolectricTestRunner::class)
class WeatherApiTest {

    @Before
    fun start() {
        val application = RuntimeEnvironment.getApplication()
        AppContext.application = application
        AppComponentHolder.baseAppComponent = BaseAppComponent(application)
        WeatherServer.server
    }

    @Test
    fun ownIpCityGetsFifteenDays() {
        val city = CityLocationRepository.queryOwnIp().blockingFirst()
        assertTrue(city.city, city.city.matches(Regex("\\d{4}00")))
        assertTrue(city.cityCode.startsWith(city.city.take(4)))
        assertEquals(city.latitude, CityLocationRepository.queryOwnIp().blockingFirst().latitude)

        FifteenDaysLoader.apply(city).subscribe()
        val end = System.currentTimeMillis() + 10_000
        while (CacheHolder.weatherState.value !is LoadResult.Success && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val days = CacheHolder.weatherState.value!!.data!!
        assertEquals("ok", days.status)
        assertEquals(15, days.temperature!!.size)
        assertEquals(15, days.skycon!!.size)
    }
}

/** One stand-in server for the weather tests: the weather services keep the address they were first built with. */
object WeatherServer {
    val server: BackendServer by lazy { BackendServer.start() }
}
