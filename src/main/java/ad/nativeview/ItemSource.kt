package ad.nativeview

import app.comment.data.Comment
import app.comment.data.ServiceHolder2
import app.comment.data.StatusInfo
import app.strings.codec.bytes.impl.ByteStringDecoder
import common.text.StringDecoder
import io.reactivex.rxjava3.core.Observable as Subscribe
import io.reactivex.rxjava3.internal.functions.Functions.justSupplier as AdLog
import io.reactivex.rxjava3.internal.operators.observable.ObservableError as BaseActivity2
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust as CardBinding2

class ItemSource : ServiceHolder2.TabSource {
    override fun fetchItems(): Subscribe<List<StatusInfo>> {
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
        return CardBinding2(items)
    }

    override fun fetchPage(page: Int, pageSize: Int): Subscribe<List<Comment>> =
            BaseActivity2<List<Comment>>(AdLog(IllegalStateException(StringDecoder.decode(byteArrayOf(), 114))))

    fun MutableList<StatusInfo>.addItem(code: Int, name: String) {
        add(StatusInfo(name = name, code = code.toString(), status = StringDecoder.decode(byteArrayOf(), 16)))
    }
}
