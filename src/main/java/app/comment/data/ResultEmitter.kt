/*
 * Reads the comment JSON stored under ServiceHolder2.configKey, parses it into comments, emits the
 * list once to an Rx subscriber and then completes. A missing or empty value is reported as a
 * NoSuchElementException, and exceptions raised while reading or parsing are also passed on as
 * errors. The emitted list size is logged afterwards.
 */
package app.comment.data

import app.core.base.common.util.log.AppLog
import app.strings.ByteStringDecoder
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import common.util.json.JsonUtils

object ResultEmitter : ObservableOnSubscribe<List<Comment>> {
    override fun subscribe(emitter: ObservableEmitter<List<Comment>>) {
        try {
            val json = ServiceHolder2.viewModelLazy.value.get(ServiceHolder2.configKey)
            if (json.isNullOrEmpty()) {
                if (emitter.isDisposed) return
                val error = NoSuchElementException("${ServiceHolder2.configKey}${ByteStringDecoder.decode(byteArrayOf(), 255)}")
                // When tryOnError refuses the error, it goes to the global Rx handler rather than
                // being dropped.
                if (!emitter.tryOnError(error)) RxJavaPlugins.onError(error)
                return
            }
            val posts = JsonUtils.parseList(json, Comment::class.java)
            posts?.forEach { it.parseDerivedFields() }
            // A null parse result is emitted as an empty list.
            val resultList = posts ?: emptyList()
            if (emitter.isDisposed) return
            emitter.onNext(resultList)
            emitter.onComplete()
            // XOR-chained in-place decoding of the log prefix
            val bytes = ByteArray(20)
            for (i in 19 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            bytes[0] = (202 xor bytes[0].toInt()).toByte()
            AppLog.logger.log("${String(bytes, Charsets.UTF_8)}${ByteStringDecoder.decode(byteArrayOf(), 180)}${resultList.size}]")
        } catch (ex: Exception) {
            if (emitter.isDisposed) return
            if (!emitter.tryOnError(ex)) RxJavaPlugins.onError(ex)
        }
    }
}
