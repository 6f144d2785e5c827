package app.junk.scan

import android.content.Context
import app.media.ScanResult
import io.reactivex.rxjava3.functions.Consumer as oo0000o0_2

class ResultCollector<T>(owner: ScanTask, context: Context, val groups: Map<*, *>, val results: MutableList<ScanResult>) :
    oo0000o0_2<Any?> {

    override fun accept(t: Any?) {
        val item = t as ScanResult
        results.add(item)
    }
}
