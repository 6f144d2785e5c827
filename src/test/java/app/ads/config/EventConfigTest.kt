/*
 * Parses an EventConfig with Gson from JSON whose sections are themselves JSON strings, then reads
 * each section through its parse method. config installs the app component before each parse.
 */
package app.ads.config

import app.base.core.common.di.component.BaseAppComponent
import app.base.core.common.di.holder.AppComponentHolder
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The reward rules of the remote config: each section gives its own daily limit and amount. */
@RunWith(RobolectricTestRunner::class)
class EventConfigTest {

    private fun config(json: String): EventConfig {
        AppComponentHolder.baseAppComponent = BaseAppComponent(RuntimeEnvironment.getApplication())
        return Gson().fromJson(json, EventConfig::class.java)
    }

    @Test
    fun eachSectionGivesItsOwnLimitAndAmount() {
        val config = config(
            """{"turntable":"{\"turntable_min\":\"40\",\"turntable_max\":\"45\",\"turntable_limit\":\"3\"}",
               "loginDaily":"{\"loginDaily_days\":\"60\",\"loginDaily_extra\":\"90\",\"loginDaily_times\":\"7\"}",
               "openPack":"{\"openPack_max\":\"8\"","bubble":null}"""
        )
        // There are thirty calls, and each must fall within 40..45, the turntable_min and
        // turntable_max values.
        repeat(30) { assertTrue(config.parseTurntable()!!.retryCount in 40..45) }
        assertEquals(3, config.parseTurntable()!!.statusCode)
        // When loginDaily_extra is present it is used, giving 90; without it the next line falls
        // back to loginDaily_days, giving 60.
        assertEquals(90, config.parseLoginDaily()!!.retryCount)
        assertEquals(60, config("""{"loginDaily":"{\"loginDaily_days\":\"60\",\"loginDaily_times\":\"6\"}"}""").parseLoginDaily()!!.retryCount)
        // The openPack string lacks its closing brace and bubble is null, and both yield null
        // instead of throwing.
        assertNull(config.parseOpenPack())
        assertNull(config.parseBubble())
    }
}
