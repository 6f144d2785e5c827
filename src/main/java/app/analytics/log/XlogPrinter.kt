/*
 * Routes LogWriter output to an AdLogger that is created lazily. Each priority from 2 to 6 picks
 * its own logger path, and the message is the tag, a decoded string and msg joined into one line.
 * Priority 2 skips the AdLogger methods and calls xlog's Log.v directly. Priority 6 with a
 * throwable passes the tag and message separately. Any priority outside 2 to 6 falls back to info.
 */
package app.analytics.log

import app.base.log.Logger
import app.logging.LogWriter
import app.text.codec.bytes.ByteStringDecoder
import app.text.format.support.StringFormatter
import com.tencent.mars.xlog.Log
import common.util.lazy.ext.lazyInit
import shared.text.StringDecoder

public class XlogPrinter : LogWriter {

    /**
     * The Logger is built on the first read of logger, so none exists until the first println
     * reaches a branch.
     */
    private val loggerLazy = lazyInit {
        Logger.create(ByteStringDecoder.decode(byteArrayOf(), 43))
    }
    val logger: Logger.AdLogger
        get() = loggerLazy.value

    override fun println(priority: Int, tag: String, msg: String, throwable: Throwable?) {
        // 优先级取值同 android.util.Log：2=VERBOSE，3=DEBUG，4=INFO，5=WARN，6=ERROR
        when (priority) {
            2 -> {
                val adLogger = logger
                val message = StringFormatter.builderOf(tag)
                    .append(StringDecoder.decode(byteArrayOf(), 106)).append(msg).toString()
                // Holds only the read side of Logger.lock, and only around Log.v, which uses
                // adLogger.tag as the xlog tag; the finally block releases the lock even when
                // Log.v throws.
                val lock = Logger.lock
                lock.readLock().lock()
                try {
                    Log.v(adLogger.tag, message)
                } finally {
                    lock.readLock().unlock()
                }
            }
            3 -> {
                logger.debug(
                    StringFormatter.builderOf(tag)
                        .append(ByteStringDecoder.decode(byteArrayOf(), 31)).append(msg).toString()
                )
            }
            4 -> {
                logger.info(
                    StringFormatter.builderOf(tag)
                        .append(ByteStringDecoder.decode(byteArrayOf(), 28)).append(msg).toString()
                )
            }
            5 -> {
                logger.warn(
                    StringFormatter.builderOf(tag)
                        .append(StringDecoder.decode(byteArrayOf(), 227)).append(msg).toString()
                )
            }
            6 -> {
                // Without a throwable, the line is prebuilt the same way as at the other levels;
                // with one, tag and msg go to errorWithThrowable as separate arguments.
                if (throwable == null) {
                    logger.error(
                        StringFormatter.builderOf(tag)
                            .append(StringDecoder.decode(byteArrayOf(), 57)).append(msg).toString()
                    )
                } else {
                    logger.errorWithThrowable(throwable, StringDecoder.decode(byteArrayOf(), 32), tag, msg)
                }
            }
            else -> logger.info(
                StringFormatter.builderOf(tag)
                    .append(ByteStringDecoder.decode(byteArrayOf(), 41)).append(msg).toString()
            )

        }
    }


}
