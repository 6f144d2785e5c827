package app.weather.model

/** The cached fifteen-day forecast: AdCodeWeatherConsumer caches the WeatherResponse itself. */
typealias FifteenDaysWeather = WeatherResponse
