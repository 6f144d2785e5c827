package com.xd.run.app

import app.cache2.KeyValueStore
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import phrase.ui.PhraseMainActivity

/** The application from the manifest sets the app up through its delegate and its plugins. */
@RunWith(RobolectricTestRunner::class)
class AppBootTest {

    @Test
    fun appRunsItsDelegateAndPlugins() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(App::class.java, app.javaClass)
        assertNotNull(MMKV.getRootDir())

        // ARouter finds the routes that arouter-compiler generated for the compile set
        val postcard = ARouter.getInstance().build("/phrase/main")
        LogisticsCenter.completion(postcard)
        assertEquals(PhraseMainActivity::class.java, postcard.destination)
        postcard.navigation()
        assertEquals(PhraseMainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        // the plugin of config/app/callback has put its four deep-link route prefixes
        assertEquals(4, KeyValueStore.getInstance().values.size)
    }
}
