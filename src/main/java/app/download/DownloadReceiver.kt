package app.download

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.util.concurrent.atomic.AtomicBoolean
import shared.strings.StringDecoder
import app.text.codec.bytes.core.ByteStringDecoder
import app.base.log.Logger

class DownloadReceiver(context: Context) : BroadcastReceiver()
{
    val appContext: Context = context.applicationContext
    val registered = AtomicBoolean(false)
    val logger: Logger.Printer get () = Logger.adLogger(StringDecoder.decode(byteArrayOf(), 42))
    override fun onReceive(context: Context?, intent: Intent?)
    {
        if (context == null || intent == null) return
        when (intent.action)
        {
            ByteStringDecoder.decode(byteArrayOf(), 105) ->
            {
                val downloadId = intent.getLongExtra(StringDecoder.decode(byteArrayOf(), 83), -1)
                if (downloadId > 0)
                {
                    logger.logInfo(StringDecoder.decode(byteArrayOf(), 155) + downloadId)
                }
            }
            StringDecoder.decode(byteArrayOf(), 114) ->
            {
                val downloadId = intent.getLongExtra(ByteStringDecoder.decode(byteArrayOf(), 239), -1)
                if (downloadId > 0)
                {
                    logger.log(StringDecoder.decode(byteArrayOf(), 155) + downloadId)
                    DownloadRepository.start(DownloadRepository.getTask(downloadId))
                }
            }
            StringDecoder.decode(byteArrayOf(), 228) ->
            {
            }
        }
    }
}
