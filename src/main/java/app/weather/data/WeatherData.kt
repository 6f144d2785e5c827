package app.weather.data

// The series of a WeatherResponse. They declare only the members that code reads (none for most).

/** One day's temperatures (the weather screen shows the lowest and highest). */
class TemperatureData {
    var date: String = ""
    var max: Double = 0.0
    var min: Double = 0.0
}

class HumidityData

class LifeIndexData

class AstroData

class WindData

class AirQualityData
