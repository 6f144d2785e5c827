/*
 * Rewrites responses passing through this OkHttp interceptor: intercept reads the body as text,
 * passes it to mergeConfigJson, and rebuilds the response with the result under the original
 * content type. mergeConfigJson parses the text as a JSON object and, when a checked key exists
 * and the string it reads is non-empty, decrypts that string with AesDecryptor and puts the
 * decrypted object back into the same JSON. A failed merge keeps the original text and reports an
 * event through EventDispatcher, throttled by lastErrorReportTime.
 */
package app.config.online.interceptor

import app.codec.TextDecoder
import app.debug.EventDispatcher
import app.config.online.AesDecryptor
import codec.strings.StringDecoder
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONException
import org.json.JSONObject

class EncryptedConfigInterceptor : Interceptor {

    // 用于过滤上报频率的变量(毫秒)
    @JvmField
    var lastErrorReportTime = 0L

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        val responseBody = originalResponse.body
        val contentType = responseBody?.contentType()
        // Reading the body consumes it, which is why a fresh body is built below; a null body is
        // treated as empty text.
        val originalString = responseBody?.string() ?: ""

        val newString = try {
            mergeConfigJson(originalString)
        } catch (e: Exception) {
            e.printStackTrace()
            val currentTime = System.currentTimeMillis()
            val reportInterval = TimeUnit.SECONDS.toMillis(5L)

            // With the 5000 ms window, an error at 12000 ms after a report at 7000 ms is reported
            // and becomes the new mark, while one at 10000 ms is skipped.
            if (currentTime - lastErrorReportTime >= reportInterval) {
                lastErrorReportTime = currentTime

                val errorType = e.javaClass.simpleName

                // 事件名以相邻字节异或的方式内联编码
                val eventNameBytes = ByteArray(8)
                for (index in 7 downTo 1) {
                    eventNameBytes[index] =
                        (eventNameBytes[index].toInt() xor eventNameBytes[index - 1].toInt()).toByte()
                }
                eventNameBytes[0] = (94 xor eventNameBytes[0].toInt()).toByte()
                val eventName = String(eventNameBytes, Charsets.UTF_8)

                val tagKey = TextDecoder.decode(byteArrayOf(), 194)
                val tagValue = TextDecoder.decode(byteArrayOf(), 12)
                val taskKey = TextDecoder.decode(byteArrayOf(), 234)

                // Sends the exception's simple class name as one of the two tag values.
                EventDispatcher.report(
                    eventName,
                    mapOf(
                        tagKey to tagValue,
                        taskKey to errorType
                    )
                )
            }
            originalString
        }

        return originalResponse.newBuilder()
            .body(newString.toResponseBody(contentType))
            .build()
    }

    @Throws(JSONException::class)
    fun mergeConfigJson(responseString: String): String {
        val contentJson = JSONObject(responseString)

        if (contentJson.has(TextDecoder.decode(byteArrayOf(), 41))) {
            val dataString = contentJson.getString(
                TextDecoder.decode(byteArrayOf(), 175)
            )

            if (dataString.isNotEmpty()) {
                // Exceptions from decryption or from parsing its output propagate to the catch in
                // intercept.
                val decryptedJsonString = AesDecryptor.decrypt(dataString)
                contentJson.put(
                    StringDecoder.decode(byteArrayOf(), 214), JSONObject(decryptedJsonString)
                )
                val mergedConfigJson = contentJson.toString()

                return mergedConfigJson
            }
        }
        // Reached when the checked key is absent or its string is empty, returning the input
        // unchanged.
        return responseString
    }

}
