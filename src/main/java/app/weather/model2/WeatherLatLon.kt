/*
 * Mutable data holder pairing a longitude and a latitude, both as Double values.
 */
package app.weather.model2

data class WeatherLatLon(
    var longitude: Double,
    var latitude: Double
)
