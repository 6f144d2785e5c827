/*
 * Reads an AdLog's raw text, returning an empty string in place of null.
 */
package app.ads.sdk.payload

class NonNullText(val source: AdLog) {
    fun text(): String {
        return source.rawText() ?: ""
    }
}
