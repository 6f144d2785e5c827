package dp.news.onetab

import com.bytedance.sdk.dp.DPWidgetNewsParams
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The news list's show times, as its item tracker reports them: a stretch under a second ends too, so the next starts anew. */
@RunWith(RobolectricTestRunner::class)
class NewsShowTimesTest {

    @Test
    fun anItemShownAgainAfterAShortStretchTimesTheNewStretchOnly() {
        val page = NewsOneTabFragment(DPWidgetNewsParams.obtain())
        page.recordShowStart(0)
        val first = page.showStartTimes[0]!!
        page.reportItemShow(0)
        Thread.sleep(20)
        page.recordShowStart(0)
        assertTrue(page.showStartTimes[0]!! > first)
    }
}
