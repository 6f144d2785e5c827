/*
 * Declares a class whose hashCode throws NullPointerException on every call.
 */
package app.ad.functional

class Sentinel {
    override fun hashCode(): Int {
        throw NullPointerException()
    }
}
