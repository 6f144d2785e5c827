package app.apk.scan

import android.os.Environment
import app.base.core.common.di.component.BaseAppComponent
import app.base.core.common.di.holder.AppComponentHolder
import codec.strings.StringDecoder
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowEnvironment

/**
 * The APK scan of the storage (the app-list scenes' source): it walks the folders of the external storage and lists
 * each file with the APK suffix (hidden, `StringDecoder` 95: here its placeholder) with its path and size, and no
 * other file.
 */
@RunWith(RobolectricTestRunner::class)
class ApkScannerTest {

    @Test
    fun theScanListsTheApkFilesBelowTheStorageWithTheirSizes() {
        AppComponentHolder.baseAppComponent = BaseAppComponent(RuntimeEnvironment.getApplication())
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val folder = File(Environment.getExternalStorageDirectory(), "Download/old").apply { mkdirs() }
        val apk = File(folder, "game" + StringDecoder.decode(byteArrayOf(), 95)).apply { writeBytes(ByteArray(3 * 1024 * 1024 / 2)) }
        File(folder, "notes.txt").writeText("not an apk")

        val found = ApkScanner.listApks()

        assertEquals(listOf(apk.path), found.map { it.path })
        assertEquals(3L * 1024 * 1024 / 2, found[0].expiresAt)
        assertEquals("1.5 MB", found[0].position)
    }
}
