/*
 * Identity transform that passes each joined entry through unchanged.
 */
package ui.about.feed

object EntryTransform : Function1<String, String> {
    override fun invoke(entry: String): String {
        return entry
    }
}
