package app.repo.kv.lite

import app.base.core.common.di.component.BaseAppComponent
import app.base.core.common.di.holder.AppComponentHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** KvLite keeps values in its Room database ("lite-db") and reads them back through its Rx delegate. */
@RunWith(RobolectricTestRunner::class)
class KvLiteTest {

    @Test
    fun storesAndReadsBack() {
        AppComponentHolder.baseAppComponent = BaseAppComponent(RuntimeEnvironment.getApplication())
        val rx = KvLite.rxDelegate
        rx.putString("city:current", "{\"name\":\"x\"}").blockingGet()
        rx.putInt("count", 3).blockingGet()
        assertEquals("{\"name\":\"x\"}", rx.getString("city:current").blockingGet())
        assertEquals(3, rx.getInt("count").blockingGet())
        assertEquals(0, rx.getInt("missing").blockingGet())
        assertTrue(rx.delete("count").blockingGet())
        assertEquals(7, rx.getInt("count", 7).blockingGet())
    }
}
