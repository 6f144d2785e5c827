package app.config.online

import app.codec.TextDecoder
import app.config.online.interceptor.EncryptedConfigInterceptor
import app.core.impl.EventRecorder
import app.debug.EventDispatcher
import com.tz.gg.appproxy.config.ApiResponseException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * What the config server's client makes of a reply that fails: an encrypted payload that does not decrypt leaves the
 * reply as the server sent it (the failure reported at most once in five seconds), and a session reply that is not a
 * success reaches the caller as an ApiResponseException with the server's code and message.
 */
@RunWith(RobolectricTestRunner::class)
class ConfigReplyTest {

    @Test
    fun aPayloadThatDoesNotDecryptPassesTheReplyOnAsSent() {
        // the encrypted config under its two hidden field names (their placeholders), not encrypted with the app's key
        val sent = "{\"code\":200,\"${TextDecoder.decode(byteArrayOf(), 41)}\":\"1\"," +
            "\"${TextDecoder.decode(byteArrayOf(), 175)}\":\"q83vEjRWeJCrze8SNFZ4kA==\"}"
        val reports = ArrayList<Map<String, String>>()
        EventDispatcher.addListener(object : EventRecorder {
            override fun record(name: String, params: Map<String, String>) { reports.add(params) }
            override fun recordName(name: String) {}
        })
        // as SessionManager builds its client: the interceptor over the server's reply
        val client = OkHttpClient.Builder().addInterceptor(EncryptedConfigInterceptor()).addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(sent.toResponseBody("application/json".toMediaType())).build()
        }.build()
        repeat(2) {
            val reply = client.newCall(Request.Builder().url("http://127.0.0.1/appCfg/v31").build()).execute()
            assertEquals(sent, reply.body!!.string())
        }
        assertEquals(1, reports.size)
    }

    @Test
    fun aSessionReplyThatIsNoSuccessGivesTheCallerItsCodeAndMessage() {
        val reply = ApiResponse<TrackingEvent>().apply { code = 503; message = "busy" }
        val e = assertThrows(ApiResponseException::class.java) { app.session.api.ResponseMapper.apply(reply) }
        assertEquals(503, e.respCode)
        assertEquals("busy", e.respMsg)
    }
}
