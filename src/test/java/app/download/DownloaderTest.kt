package app.download

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import app.container.idleUntil
import app.text.codec.bytes.core.ByteStringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import shared.strings.StringDecoder

/**
 * The downloader (its route /extsrv/downloader): a new address is handed to the platform's download manager, into the
 * public downloads under its file name; asking again for an address whose download has finished opens the file, as does
 * the receiver on the download's end.
 */
@RunWith(RobolectricTestRunner::class)
class DownloaderTest {

    @Test
    fun aDownloadGoesToTheDownloadManagerAndItsFileOpensOnceFinished() {
        val app = RuntimeEnvironment.getApplication()
        // ARouter keeps the application of the test that set it up first; it hands this test's to the provider it makes
        for (holder in listOf("com.alibaba.android.arouter.launcher._ARouter", "com.alibaba.android.arouter.core.LogisticsCenter")) {
            Class.forName(holder).getDeclaredField("mContext").apply { isAccessible = true }.set(null, app)
        }
        val downloader = ARouter.getInstance().build("/extsrv/downloader").navigation() as DownloaderImpl
        val manager = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        val url = "http://127.0.0.1/files/game.apk?from=feed"

        // the platform numbers downloads from 1, Robolectric's from 0: one download of another app takes 0
        val dm = app.getSystemService(DownloadManager::class.java)
        dm.enqueue(DownloadManager.Request(android.net.Uri.parse("http://127.0.0.1/other.bin")))

        downloader.download(url)
        idleUntil { manager.requestCount == 2 && ShadowToast.getLatestToast() != null }
        val id = 1L
        assertTrue(ShadowToast.getLatestToast() != null)
        val request = shadowOf(manager.getRequest(id))
        assertEquals(url, request.uri.toString())
        assertTrue(request.destination.toString().endsWith("/Download/game.apk"))

        // the platform finishes it; the same address asked for again opens the file
        request.status = DownloadManager.STATUS_SUCCESSFUL
        downloader.download(url)
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(dm.getUriForDownloadedFile(id), opened.data)
        assertEquals(2, manager.requestCount)

        // the receiver's end of a download (its action and extra are hidden names: their placeholders here)
        downloader.receiver.onReceive(app, Intent(StringDecoder.decode(byteArrayOf(), 114))
            .putExtra(ByteStringDecoder.decode(byteArrayOf(), 239), id))
        assertEquals(opened.data, shadowOf(app).nextStartedActivity.data)
    }
}
