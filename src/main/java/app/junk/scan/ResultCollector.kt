/*
 * Consumer that appends each received value to the shared results list. Any other type, or null,
 * makes the cast throw.
 */
package app.junk.scan

import android.content.Context
import app.media.MediaItem as ScanResult
import io.reactivex.rxjava3.functions.Consumer

class ResultCollector<T>(owner: DocumentScanner, context: Context, val groups: Map<*, *>, val results: MutableList<ScanResult>) :
    Consumer<Any?> {

    override fun accept(t: Any?) {
        val item = t as ScanResult
        results.add(item)
    }
}
