package app.weather.data

// The series of a WeatherResponse. No code reads their members, so they declare none.

class TemperatureData

class HumidityData

class LifeIndexData

class AstroData

class WindData

class AirQualityData
