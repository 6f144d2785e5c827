package app.weather.fifteendays

/** End of saving the IP-located city; nothing follows it. */
object IpLocatedSaveCallback : () -> Unit {
    override fun invoke() {}
}
