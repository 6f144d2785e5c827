/*
 * Starts downloads for URLs through the platform download manager and remembers each URL's
 * download id in KvLite. init must run before download, because download reads the lateinit
 * receiver and throws if it is unset. init builds a single DownloadReceiver and registers it for
 * two broadcast actions. download derives a key from the URL's hash, then either enqueues a new
 * request and stores its id, or reuses the stored id to open the already downloaded file.
 */
package app.download

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.widget.Toast
import androidx.core.net.toUri
import app.repo.kv.lite.KvLite
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.web.IDownloader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import shared.strings.StringDecoder
import app.text.codec.bytes.core.ByteStringDecoder
import okio.ByteString.Companion.toByteString
import io.reactivex.rxjava3.kotlin.subscribeBy

@Route(path = "/extsrv/downloader")
class DownloaderImpl : IDownloader
{
    lateinit var receiver: DownloadReceiver
    override fun init(context: Context?)
    {
        if (context == null) return
        // Later calls return here, so one receiver serves the whole instance.
        if (::receiver.isInitialized) return
        DownloadReceiver(context).also { receiver = it }.run {
            // The flag is set at most once per receiver, so registerReceiver runs only once for
            // it.
            if (registered.compareAndSet(false, true))
            {
                val filter = IntentFilter().apply {
                    addAction(ByteStringDecoder.decode(byteArrayOf(), 53))
                    addAction(StringDecoder.decode(byteArrayOf(), 147))
                }
                // Only broadcasters holding this permission reach the receiver, and a null handler
                // delivers onReceive on the main thread.
                appContext.registerReceiver(this, filter, "android.permission.SEND_DOWNLOAD_COMPLETED_INTENTS", null)
            }
        }
    }

    override fun download(url: String)
    {
        // Big-endian bytes of the URL's hash code form the key suffix
        val hashCode = url.hashCode()
        // For example, hashCode 0x12345678 gives bytes 12 34 56 78 and the hex suffix "12345678",
        // while -1 gives "ffffffff". URLs with equal hash codes share one key.
        val hashBytes = byteArrayOf(
            (hashCode shr 24).toByte(),
            (hashCode shr 16).toByte(),
            (hashCode shr 8).toByte(),
            hashCode.toByte()
        )
        val taskKey = KvLite.buildKey(ByteStringDecoder.decode(byteArrayOf(), 198), hashBytes.toByteString().hex())
        // A null or empty stored value means no download is recorded for this key, so a new one is
        // enqueued.
        KvLite.instance.rxDelegate.getString(taskKey).subscribeBy { t ->
            if (t.isNullOrEmpty())
            {
                // File name: the part after the last '/' that comes before the first '?'
                val name = url.run {
                    // An empty URL gives an empty file name.
                    if (isEmpty()) return@run ""
                    var slash = -1
                    var query = -1
                    for (i in indices)
                    {
                        val c = this[i]
                        if (c == '/')
                        {
                            slash = i
                        }
                        else if (c == '?')
                        {
                            query = i
                            // Stopping at the first '?' means slashes inside the query string are
                            // not counted.
                            break
                        }
                    }
                    if (query != -1) substring(startIndex = slash + 1, endIndex = query)
                    else substring(slash + 1)
                }
                val dir = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS)
                // Creates the public Downloads folder before the request points its destination
                // there.
                if (!dir.exists()) dir.mkdirs()

                val u = url.toUri()
                val request = DownloadManager.Request(u)
                    .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                    .setTitle("${StringDecoder.decode(byteArrayOf(), 27)}$taskKey]")
                    .setDescription(ByteStringDecoder.decode(byteArrayOf(), 153))
                    .setDestinationInExternalPublicDir(android.os.Environment.DIRECTORY_DOWNLOADS, name)
                val id = receiver.downloadManager.enqueue(request)
                // Saving the id as a decimal string means the next call for this URL takes the
                // else branch.
                KvLite.instance.putString(taskKey, "$id")
                receiver.logger.log(
                    ByteStringDecoder.decode(byteArrayOf(), 47) + taskKey
                        + StringDecoder.decode(byteArrayOf(), 67) + url
                        + StringDecoder.decode(byteArrayOf(), 35) + id
                )
                // The Toast is shown from the main dispatcher, whatever thread the callback runs
                // on.
                GlobalScope.launch(Dispatchers.Main) {
                    Toast.makeText(receiver.appContext, ByteStringDecoder.decode(byteArrayOf(), 24), Toast.LENGTH_SHORT).show()
                }
            }
            else
            {
                // A stored value that is not a number becomes 0 and takes the warning branch
                // below.
                val id = t.toLongOrNull() ?: 0L
                if (id > 0)
                {
                    // Returns null if the download manager no longer has this id.
                    val task = receiver.getTask(id)
                    receiver.logger.info(
                        StringDecoder.decode(byteArrayOf(), 146) + task
                            + ByteStringDecoder.decode(byteArrayOf(), 246) + taskKey
                            + StringDecoder.decode(byteArrayOf(), 132) + url
                            + StringDecoder.decode(byteArrayOf(), 20) + t
                    )
                    // Opens the file only if the download finished, otherwise nothing happens. No
                    // new download is enqueued in this branch.
                    receiver.start(task)
                }
                else
                    receiver.logger.warn(
                        ByteStringDecoder.decode(byteArrayOf(), 125) + taskKey
                            + ByteStringDecoder.decode(byteArrayOf(), 107) + url
                            + ByteStringDecoder.decode(byteArrayOf(), 249) + t
                    )
            }
        }
    }
}
