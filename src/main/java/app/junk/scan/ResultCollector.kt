package app.junk.scan

import android.content.Context
import app.media.MediaItem as ScanResult
import io.reactivex.rxjava3.functions.Consumer as oo0000o0_2

class ResultCollector<T>(owner: DocumentScanner, context: Context, val groups: Map<*, *>, val results: MutableList<ScanResult>) :
    oo0000o0_2<Any?> {

    override fun accept(t: Any?) {
        val item = t as ScanResult
        results.add(item)
    }
}
