package app.webpage

import android.os.Looper
import android.view.View
import app.ui.databinding.NewsDetailViews
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The in-app browser: opened through its launcher, it loads the URL; the web view's page events (the standard
 * WebViewClient / WebChromeClient callbacks, which Robolectric's WebView does not fire itself) show the page's
 * title and progress and end the loading state; closing the page tells the opener.
 */
@RunWith(RobolectricTestRunner::class)
class WebPageActivityTest {

    @Test
    fun thePageLoadsItsUrlShowsItsTitleAndEndsLoading() {
        val app = RuntimeEnvironment.getApplication()
        val url = "http://127.0.0.1/news/1.html"
        val closed = mutableListOf<Boolean>()
        WebPageActivity.startActivity(app, "News", url, 1) { closed.add(it) }
        val intent = shadowOf(app).nextStartedActivity
        val controller = Robolectric.buildActivity(WebPageActivity::class.java, intent).setup()
        val page = controller.get()
        val views = page.getBinding() as NewsDetailViews
        val web = shadowOf(views.webView)
        assertEquals(url, web.lastLoadedUrl)
        assertEquals("News", views.titleView.text.toString())

        web.webViewClient.onPageStarted(views.webView, url, null)
        web.webChromeClient!!.onProgressChanged(views.webView, 60)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, views.progressBar.visibility)
        assertEquals(60, views.progressBar.progress)

        web.webChromeClient!!.onReceivedTitle(views.webView, "Morning news")
        web.webViewClient.onPageFinished(views.webView, url)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Morning news", views.titleText.text.toString())
        assertEquals(View.GONE, views.progressBar.visibility)
        assertEquals(View.GONE, views.errorContainer.errorView.visibility)

        views.closeView.performClick()
        assertTrue(page.isFinishing)
        controller.pause().stop().destroy()
        assertEquals(listOf(true), closed)
    }
}
