/*
 * Supplies a fixed list of status entries for a tab and refuses paging. fetchItems builds eight
 * StatusInfo entries through the addItem extension, then emits the list once. Each entry pairs a
 * numeric code with a decoded name and a decoded status that every entry shares. fetchPage emits
 * an error whatever its arguments.
 */
package ad.nativeview

import app.comment.data.Comment
import app.comment.data.ServiceHolder2
import app.comment.data.StatusInfo
import app.strings.codec.bytes.impl.ByteStringDecoder
import common.text.StringDecoder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.functions.Functions.justSupplier
import io.reactivex.rxjava3.internal.operators.observable.ObservableError
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust

class ItemSource : ServiceHolder2.TabSource {
    override fun fetchItems(): Observable<List<StatusInfo>> {
        val items =
                ArrayList<StatusInfo>(25).apply {
                    addItem(1057, StringDecoder.decode(byteArrayOf(), 222))
                    addItem(1064, StringDecoder.decode(byteArrayOf(), 233))
                    addItem(1060, StringDecoder.decode(byteArrayOf(), 160))
                    addItem(1059, ByteStringDecoder.decode(byteArrayOf(), 86))
                    addItem(1063, ByteStringDecoder.decode(byteArrayOf(), 0))
                    addItem(1066, StringDecoder.decode(byteArrayOf(), 232))
                    addItem(1061, ByteStringDecoder.decode(byteArrayOf(), 160))
                    addItem(1062, ByteStringDecoder.decode(byteArrayOf(), 86))
                }
        // The list is emitted as one value and the stream then completes, so subscribers get a
        // single snapshot.
        return ObservableJust(items)
    }

    /**
     * page and pageSize are ignored, and every subscriber receives the IllegalStateException.
     */
    override fun fetchPage(page: Int, pageSize: Int): Observable<List<Comment>> =
            ObservableError<List<Comment>>(justSupplier(IllegalStateException(StringDecoder.decode(byteArrayOf(), 114))))

    /**
     * Only usable inside this class; the code is stored as its decimal string, so 1057 becomes
     * "1057".
     */
    fun MutableList<StatusInfo>.addItem(code: Int, name: String) {
        add(StatusInfo(name = name, code = code.toString(), status = StringDecoder.decode(byteArrayOf(), 16)))
    }
}
