package app.junk.scan

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import app.media.MediaItem
import app.search.model.SearchHit
import java.io.File
import o0O00o00.oO0o0o.oOOo0OO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The cleaning scan of an app's storage folder (DocumentScanner, picked by PackageLoader on Android 11 and later):
 * below the app's folder it finds the folder a search hit names (by its document id, the hidden prefix's placeholder
 * and the hit's path) and counts the bytes of all the files in it and its subfolders, and only there.
 */
@RunWith(RobolectricTestRunner::class)
class JunkScanTest {

    /** A documents provider over a folder: the test gives each file its document id. */
    class Docs : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor {
            val segments = uri.pathSegments
            val file = ids.getValue(segments[3])
            val rows = if (segments.last() == "children") file.listFiles()!!.toList() else listOf(file)
            val columns = projection ?: arrayOf(Document.COLUMN_DOCUMENT_ID, Document.COLUMN_MIME_TYPE, Document.COLUMN_SIZE)
            return MatrixCursor(columns).apply {
                for (row in rows) addRow(columns.map { column ->
                    when (column) {
                        Document.COLUMN_DOCUMENT_ID -> ids.entries.first { it.value == row }.key
                        Document.COLUMN_MIME_TYPE -> if (row.isDirectory) Document.MIME_TYPE_DIR else "application/octet-stream"
                        Document.COLUMN_DISPLAY_NAME -> row.name
                        Document.COLUMN_SIZE -> row.length()
                        Document.COLUMN_LAST_MODIFIED -> row.lastModified()
                        else -> 0
                    }
                })
            }
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        companion object {
            val ids = LinkedHashMap<String, File>()
        }
    }

    @Test
    fun theNamedFolderIsMeasuredWithAllItsFiles() {
        val context = RuntimeEnvironment.getApplication()
        val authority = "test.docs"
        Robolectric.setupContentProvider(Docs::class.java, authority)
        shadowOf(context.packageManager).addResolveInfoForIntent(Intent(DocumentsContract.PROVIDER_INTERFACE), ResolveInfo().apply {
            providerInfo = ProviderInfo().apply { this.authority = authority; packageName = context.packageName; name = Docs::class.java.name }
        })
        val app = File(context.cacheDir, "junk/pkg")
        val wanted = File(app, "cache").apply { File(this, "sub").mkdirs() }
        File(wanted, "a").writeBytes(ByteArray(3))
        File(wanted, "b").writeBytes(ByteArray(5))
        File(wanted, "sub/c").writeBytes(ByteArray(7))
        File(app, "other").mkdirs()
        File(app, "other/d").writeBytes(ByteArray(11))
        val wantedId = oOOo0OO.ooO0Oo(byteArrayOf(), 63) + "pkg/cache"
        Docs.ids.putAll(listOf("pkg" to app, wantedId to wanted, "other" to File(app, "other"), "a" to File(wanted, "a"),
            "b" to File(wanted, "b"), "sub" to File(wanted, "sub"), "c" to File(wanted, "sub/c"), "d" to File(app, "other/d")))
        val hit = SearchHit(title = "pkg", url = "", rank = 0, score = 0, snippet = "", category = "", label = "pkg/cache", position = 0)

        val found = ArrayList<MediaItem>()
        val appFolder = DocumentsContract.buildDocumentUriUsingTree(DocumentsContract.buildTreeDocumentUri(authority, "pkg"), "pkg")
        DocumentScanner().scanDocuments(context, appFolder, listOf(hit)) { found.add(it as MediaItem) }

        assertEquals(1, found.size)
        assertEquals(wantedId, found[0].mediaId)
        assertEquals(15L, found[0].endTime)
    }
}
