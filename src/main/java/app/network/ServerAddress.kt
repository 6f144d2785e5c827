package app.network

/**
 * The one setting for the app's server addresses: every base URL the code builds (hidden or named) is taken from the
 * system property "app.server" (the stand-in backend sets it when it starts); unset, the addresses stay on loopback.
 */
object ServerAddress {

    const val PROPERTY = "app.server"

    @JvmStatic
    fun of(address: String): String = System.getProperty(PROPERTY) ?: "http://127.0.0.1/"
}
