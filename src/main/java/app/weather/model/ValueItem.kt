package app.weather.model

/** One dated value of a forecast series; no code reads its members, so it declares none. */
class ValueItem<T>
