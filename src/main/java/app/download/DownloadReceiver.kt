/*
 * Looks up and opens downloads made through the platform download manager, and reacts to download
 * broadcasts by their id. getTask reads one download's row into an IDownloader.DownloadTask, and
 * start takes such a task and opens its downloaded file in a viewer. onReceive checks the action
 * against three decoded constants: one only logs the id, one logs it and passes it through getTask
 * to start, and one does nothing.
 */
package app.download

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.util.concurrent.atomic.AtomicBoolean
import shared.strings.StringDecoder
import app.text.codec.bytes.core.ByteStringDecoder
import app.base.log.Logger
import com.tz.gg.pipe.web.IDownloader

class DownloadReceiver(context: Context) : BroadcastReceiver()
{
    val appContext: Context = context.applicationContext
    val registered = AtomicBoolean(false)
    /**
     * A custom getter, so each access builds a new Printer instead of caching one.
     */
    val logger: Logger.Printer get () = Logger.adLogger(StringDecoder.decode(byteArrayOf(), 42))
    /**
     * Also a getter, so the system service is fetched again on every use.
     */
    val downloadManager: DownloadManager get() = appContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    /** The platform's download of [id], with the address it fetches; null when the download manager has none. */
    fun getTask(id: Long): IDownloader.DownloadTask? =
        downloadManager.query(DownloadManager.Query().setFilterById(id)).use { row ->
            if (!row.moveToFirst()) null
            else IDownloader.DownloadTask(id.toInt(), row.getString(row.getColumnIndexOrThrow(DownloadManager.COLUMN_URI)))
        }

    /** Opens a finished download's file (for an app's package, its installer); one not finished goes on. */
    fun start(task: IDownloader.DownloadTask?) {
        // A null task, or a download with no file Uri (not finished successfully), returns without
        // starting anything.
        val file = task?.let { downloadManager.getUriForDownloadedFile(it.taskId.toLong()) } ?: return
        // NEW_TASK is needed because an application context is not an Activity, and the read grant
        // lets the viewer open the content Uri.
        appContext.startActivity(Intent(Intent.ACTION_VIEW, file)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }
    override fun onReceive(context: Context?, intent: Intent?)
    {
        // Without both a context and an intent there is nothing to read, so the broadcast is
        // dropped.
        if (context == null || intent == null) return
        when (intent.action)
        {
            ByteStringDecoder.decode(byteArrayOf(), 105) ->
            {
                val downloadId = intent.getLongExtra(StringDecoder.decode(byteArrayOf(), 83), -1)
                // A missing extra yields the default -1, so this guard ignores broadcasts that
                // carry no download id.
                if (downloadId > 0)
                {
                    logger.info(StringDecoder.decode(byteArrayOf(), 155) + downloadId)
                }
            }
            StringDecoder.decode(byteArrayOf(), 114) ->
            {
                val downloadId = intent.getLongExtra(ByteStringDecoder.decode(byteArrayOf(), 239), -1)
                if (downloadId > 0)
                {
                    logger.log(StringDecoder.decode(byteArrayOf(), 155) + downloadId)
                    // getTask may return null, and start then does nothing.
                    start(getTask(downloadId))
                }
            }
            // This action is matched so it falls into an empty branch and is ignored.
            StringDecoder.decode(byteArrayOf(), 228) ->
            {
            }
        }
    }
}
