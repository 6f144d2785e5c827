package app.weather.model

/** The forecast service's answer as ApiResponseFunction checks and unwraps it. */
class ApiResponse {
    val status: String = ""
    val data: Data? = null

    class Data {
        val response: WeatherResponse = WeatherResponse()
    }
}
