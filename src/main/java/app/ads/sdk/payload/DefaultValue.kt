package app.ads.sdk.payload

import java.util.concurrent.Callable

/** A fixed default for a cached config number. */
class DefaultValue(private val value: Int) : Callable<Int> {
    override fun call(): Int = value
}

/** A fixed default for a cached config long. */
class DefaultLongValue(private val value: Long) : Callable<Long> {
    override fun call(): Long = value
}
