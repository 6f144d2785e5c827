/*
 * Looks up app folders in a document tree and emits one Tile per searchHitMap entry, holding the
 * summed size of the folders it found. scan opens the stored tree root, matches its top-level
 * directories against the map keys, and passes each match with its hit list to scanDocuments.
 * scanDocuments walks down until a folder id matches a hit, then fills a MediaItem whose endTime
 * sumFileSizes grows through a ByteCounter. scan then pairs each hit with the items in
 * scanFilesList by mediaId. The skipNext and scanning flags gate a run and stop it between
 * entries.
 */
package app.junk.scan

import io.reactivex.rxjava3.functions.Consumer
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.base.core.common.di.holder.AppComponentHolder
import app.model.display.DisplayTitles
import app.search.model.SearchHit
import app.ad.functional.Tile
import app.media.MediaItem
import app.strings.decode.bytes.ByteStringDecoder
import app.strings.format.text.StringFormatter
import o0O00o00.oO0o0o.oOOo0OO

class DocumentScanner : BaseCacheScanner() {

    /**
     * Recursive walk over the directories of uri that ignores plain files. A directory that
     * matches a hit is measured and passed to resultConsumer without being descended into. A
     * directory whose id appears inside a hit's expected path is searched deeper, and any other
     * directory is skipped.
     */
    fun scanDocuments(
        context: Context,
        uri: Uri,
        hits: List<SearchHit>,
        resultConsumer: Consumer<in MediaItem>
    ) {
        val rootDoc: DocumentFile? = DocumentFile.fromTreeUri(context, uri)
        // The !! throws if the uri cannot be opened as a document tree.
        val files = rootDoc!!.listFiles()
        for (file in files) {
            if (file.isDirectory) {
                val id = DocumentsContract.getDocumentId(file.uri)
                // An id matches when it equals a decoded prefix plus the hit's picked title. Only
                // the first matching hit counts.
                val acceptHit = hits.find { id == oOOo0OO.ooO0Oo(byteArrayOf(), 63) + DisplayTitles.pickTitle(it) }
                if (acceptHit != null) {
                    val folderDoc = DocumentFile.fromTreeUri(context, file.uri)!!
                    val item = MediaItem()
                    item.mediaId = id
                    item.title = folderDoc.name
                    item.startTime = folderDoc.lastModified()
                    item.mimeType = folderDoc.type
                    item.uri = folderDoc.uri
                    val consumer = ByteCounter(item)

                    // This runs synchronously, so by the time the item is passed on, every file
                    // length under the folder has already been added to its endTime.
                    sumFileSizes(context, file.uri, consumer)
                    resultConsumer.accept(item)
                } else if (hits.find { (oOOo0OO.ooO0Oo(byteArrayOf(), 157) + DisplayTitles.pickTitle(it)).contains(id) } != null) {
                    // The folder lies on the path to a wanted folder, so search deeper.
                    scanDocuments(context, file.uri, hits, resultConsumer)
                }
            }

        }

    }

    public override fun scan(
        searchHitMap: Map<String, List<SearchHit>>,
        uid: Int,
        sink: Consumer<Tile?>
    ) {

        // A set skipNext suppresses exactly one run and is cleared here, so the next call scans
        // normally.
        if (skipNext.get()) {
            skipNext.set(false)

            return
        }

        // The entry loop below checks this flag before each entry, so clearing it elsewhere stops
        // delivery partway.
        scanning.set(true)

        // If this stays null, the whole result phase is skipped and the sink receives nothing.
        var scanFilesList: MutableList<MediaItem>? = null

        val component = AppComponentHolder.baseAppComponent
        val platformContext = component.context

        val storagePrefs =
            platformContext.getSharedPreferences(oOOo0OO.ooO0Oo(byteArrayOf(), 229), Context.MODE_PRIVATE)
        val uriString = storagePrefs.getString(ByteStringDecoder.decode(byteArrayOf(), 205), "")

        if (!uriString.isNullOrEmpty()) {
            val packagedPrefs =
                AppComponentHolder.baseAppComponent.context
                    .getSharedPreferences(oOOo0OO.ooO0Oo(byteArrayOf(), 173), Context.MODE_PRIVATE)
            // The tree URI comes from a second preferences file and key, not from uriString, which
            // only decides whether to scan.
            val uri = Uri.parse(packagedPrefs.getString(ByteStringDecoder.decode(byteArrayOf(), 5), ""))

            scanFilesList = ArrayList()
            // The !! throws if the URI is not a readable tree. The root's uri is then reopened
            // below.
            val rootUri: Uri? = DocumentFile.fromTreeUri(platformContext, uri)!!.uri

            if (rootUri != null) {
                val resultConsumer = ResultCollector<MediaItem>(this, platformContext, searchHitMap, scanFilesList)

                val rootDoc =
                    DocumentFile.fromTreeUri(platformContext, rootUri)
                val files = rootDoc!!.listFiles()
                for (file in files) {
                    if (file.isDirectory) {
                        val id = DocumentsContract.getDocumentId(file.uri)
                        // A directory matches when its id equals a decoded prefix, a slash and a
                        // map key. Only the first matching key is searched, using that key's hit
                        // list.
                        val hits = searchHitMap.keys.find { id == ByteStringDecoder.decode(byteArrayOf(), 80) + "/" + it }
                        if (hits != null) {
                            scanDocuments(
                                platformContext,
                                file.uri,
                                searchHitMap[hits]!!,
                                resultConsumer
                            )
                        }
                    }

                }
            } else {
                scanFilesList = null
            }


        }


        if (scanFilesList != null) {
            for (entry in searchHitMap.entries) {
                // Returning here drops every remaining entry without sending a Tile for it.
                if (!scanning.get()) return else {
                    var bytesCleared = 0L
                    val items_cleaned: MutableList<app.ad.functional.MediaItem> = ArrayList()

                    var packageName = ""

                    // For each entry determine how much space is held by nested app data.

                    for (hit in entry.value) {
                        // The label becomes the url of the first hit whose url is non-null and
                        // non-empty, even if that hit is skipped below.
                        if (packageName.isEmpty()) {
                            packageName = hit.url ?: ""
                        }
                        val aPackageName = DisplayTitles.pickTitle(hit)
                        if (aPackageName.isNullOrEmpty()) continue
                        val mediaId = StringFormatter.decodeAppend(byteArrayOf(), 196, StringBuilder(), aPackageName)

                        var bytes = 0L
                        var mediaUri: Uri? = null
                        // The first collected item whose mediaId equals the built id supplies the
                        // size and uri. If none is found, bytes stays 0.
                        for (mediaItem in scanFilesList) {

                            if (mediaItem.mediaId == mediaId) {
                                bytes = mediaItem.endTime
                                mediaUri = mediaItem.uri
                                break
                            }
                        }

                        // Hits with no size are left out of both the entries and the total. For
                        // example, hits sized 300 and 0 give a bytesCleared of 300 and one entry.
                        if (bytes > 0) {
                            bytesCleared += bytes
                            items_cleaned.add(
                                createEntry(
                                    entry.key,
                                    hit,
                                    aPackageName,
                                    bytes,
                                    uid,
                                    mediaUri
                                )
                            )
                        }
                    }

                    // Load the app icon and deliver the collected data to the sink.

                    val platformArg0 = AppComponentHolder.baseAppComponent.context
                    // The icon stays null when the entry key is not an installed package.
                    var icon: Drawable? = null
                    try {
                        val platformArg1 = entry.key
                        val packageInfo = platformArg0.packageManager.getPackageInfo(platformArg1, 0)
                        icon = packageInfo.applicationInfo!!.loadIcon(platformArg0.packageManager)
                    } catch (ignored: PackageManager.NameNotFoundException) {
                    }

                    // One Tile is sent per entry even when nothing was found. timestamp carries
                    // the byte total and type carries the uid.
                    sink.accept(
                        Tile(
                            label = packageName,
                            subtitle = entry.key,
                            icon = icon,
                            timestamp = bytesCleared,
                            entries = items_cleaned,
                            type = uid
                        )
                    )

                }
            }
        }

    }

    /**
     * Reports every file length under uri to consumer, depth-first, recursing into each non-file
     * entry.
     */
    fun sumFileSizes(context: Context, uri: Uri, consumer: Consumer<Long>) {
        var childDirectories = 0
        val consumerEagerRef: Consumer<Long> = consumer

        val rootDoc: DocumentFile? =
            DocumentFile.fromTreeUri(context, uri)
        val files = rootDoc!!.listFiles()
        for (file in files) {
            if (file.isDirectory) {
                childDirectories++
            }
        }
        // Folders with too many subfolders are not measured.
        if (childDirectories > 20) {
            // Returning before the second loop also drops this folder's own files. Exactly 20
            // subfolders are still measured, and sibling folders continue to be measured.
            return
        }

        for (file in files) {

            if (file.isFile) {
                val fileSize = file.length()
                consumerEagerRef.accept(fileSize)

            } else sumFileSizes(context, file.uri, consumerEagerRef)

        }
    }

    companion object {

        /**
         * Runs once, when DocumentScanner's class is initialized.
         */
        init {
            // The decoded string is discarded.
            oOOo0OO.ooO0Oo(byteArrayOf(), 12)
        }
    }

}
