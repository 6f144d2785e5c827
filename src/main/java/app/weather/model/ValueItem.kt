package app.weather.model

/** One dated value of a forecast series (the weather screen shows the sky of each day). */
class ValueItem<T> {
    var date: String = ""
    var value: T? = null
}
