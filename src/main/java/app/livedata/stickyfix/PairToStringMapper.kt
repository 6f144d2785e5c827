/*
 * Formats a pair as key=value, the element form of the signed string.
 */
package app.livedata.stickyfix

val PairToStringMapper: (Pair<String, String>) -> String = {
    val segment: String = it.first + "=" + it.second
    segment
}
