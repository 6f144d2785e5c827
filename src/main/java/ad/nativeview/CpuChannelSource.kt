/*
 * Provides a fixed list of twelve news channels as tab items, each with its numeric id as a
 * string. Paging is not supported: fetchPage always returns a stream that fails. Live and
 * Preloaded each delegate every call to their own new CpuChannelSource.
 */
package ad.nativeview

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.functions.Functions.justSupplier
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust
import io.reactivex.rxjava3.internal.operators.observable.ObservableError
import app.comment.data.Comment
import app.comment.data.ServiceHolder2
import app.comment.data.StatusInfo
import util.strings.StringDecoder
import util.text.TextDecoder

class CpuChannelSource : ServiceHolder2.TabSource {
    // The news tabs page's two channel sources (RequestConfigFactory: live or preloaded); what tells them apart is not in the code.
    class Live : ServiceHolder2.TabSource by CpuChannelSource()
    class Preloaded : ServiceHolder2.TabSource by CpuChannelSource()

    override fun fetchItems(): Observable<List<StatusInfo>> {
        /**
         * The capacity of 25 is above the twelve entries added, so the list does not grow while it
         * is filled.
         */
        val list = ArrayList<StatusInfo>(25)
        /**
         * Channels appear in the order they are added here. The id 1022 matches the fallback count
         * CpuAdFeed uses for a non-numeric slotId.
         */
        list.addChannel(1022, TextDecoder.decode(byteArrayOf(), 196))
        list.addChannel(1081, StringDecoder.decode(byteArrayOf(), 45))
        list.addChannel(1043, TextDecoder.decode(byteArrayOf(), 53))
        list.addChannel(1025, TextDecoder.decode(byteArrayOf(), 72))
        list.addChannel(1042, TextDecoder.decode(byteArrayOf(), 245))
        list.addChannel(1080, TextDecoder.decode(byteArrayOf(), 164))
        list.addChannel(1035, StringDecoder.decode(byteArrayOf(), 163))
        list.addChannel(1007, TextDecoder.decode(byteArrayOf(), 255))
        list.addChannel(1012, TextDecoder.decode(byteArrayOf(), 158))
        list.addChannel(1034, StringDecoder.decode(byteArrayOf(), 63))
        list.addChannel(1006, TextDecoder.decode(byteArrayOf(), 46))
        list.addChannel(1068, TextDecoder.decode(byteArrayOf(), 35))
        /**
         * Emits this one list and then completes.
         */
        return ObservableJust(list)
    }

    override fun fetchPage(index: Int, pageSize: Int): Observable<List<Comment>> {
        // Each subscriber gets onError with an IllegalStateException and no items.
        return ObservableError<List<Comment>>(justSupplier(IllegalStateException(TextDecoder.decode(byteArrayOf(), 151))))
    }

    /**
     * Being a member extension, this is usable only inside the class. The id is stored as text, so
     * 1022 becomes "1022", and the third field is the same fixed text for every channel.
     */
    fun MutableList<StatusInfo>.addChannel(channelId: Int, name: String) {
        this.add(
            StatusInfo(
                name,
                channelId.toString(),
                TextDecoder.decode(byteArrayOf(), 65)
            )
        )
    }
}
