package com.xd.run.app

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import phrase.ui.PhraseMainActivity

/** ARouter on the JVM finds the routes that arouter-compiler generated from the tree's @Route classes. */
@RunWith(RobolectricTestRunner::class)
class RoutesTest {

    @Test
    fun routeOfTheTreeStartsItsActivityAndAnUnknownOneIsLost() {
        val app = RuntimeEnvironment.getApplication()
        ARouter.init(app)

        ARouter.getInstance().build("/phrase/main").navigation(app)
        assertEquals(PhraseMainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        var lost: Postcard? = null
        val result = ARouter.getInstance().build("/phrase/none").navigation(app, object : NavCallback() {
            override fun onLost(postcard: Postcard) {
                lost = postcard
            }

            override fun onArrival(postcard: Postcard) {}
        })
        assertNull(result)
        assertEquals("/phrase/none", lost?.path)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun routeOfAnAndroidxFragmentGivesTheFragment() {
        ARouter.init(RuntimeEnvironment.getApplication())
        assertTrue(ARouter.getInstance().build("/pipe/sense/web/embed").navigation() is com.tz.gg.pipe.web.EmbedWebFragment)
    }
}
