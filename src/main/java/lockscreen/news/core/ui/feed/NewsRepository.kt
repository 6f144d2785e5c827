package lockscreen.news.core.ui.feed

import app.weather.fifteendays.CityLocationRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The lock-screen page's data: its default page (the weather screen) starts from the own-IP city, which is loaded
 * before the page is shown.
 */
object NewsRepository {
    @Volatile
    private var loaded = false

    /** Loads the own-IP city; true when it came. */
    fun preload(): Single<Boolean> = CityLocationRepository.queryOwnIp().subscribeOn(Schedulers.io())
        .map { true }.first(false).doOnSuccess { loaded = it }

    /** Loads it again when it has not come yet, or when [force]d. */
    fun refresh(force: Boolean) {
        if (force || !loaded) preload().subscribe({}, Throwable::printStackTrace)
    }
}
