/*
 * Measures how much storage the files named by each package's hits take up, and emits one Tile per
 * package to the consumer. Hit titles resolve to paths under the external storage root. Unnamed,
 * missing or zero-size entries are skipped. Each Tile holds the summed size, the child entries and
 * the app icon when one can be loaded. The inherited flags let a caller skip one call or stop
 * between packages.
 */
package app.junk.scan

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.util.Log
import app.ad.functional.MediaItem
import app.ad.functional.Tile
import app.base.core.common.di.holder.AppComponentHolder as BaseAppComponentHolder
import app.cache.FileUtils
import app.model.display.DisplayTitles
import app.search.model.SearchHit
import app.util.strings.StringCipher
import java.io.File
import io.reactivex.rxjava3.functions.Consumer

class PackageCacheScanner : BaseCacheScanner() {

    override fun scan(
        packageNames: Map<String, List<SearchHit>>,
        mediaType: Int,
        consumer: Consumer<Tile?>
    ) {
        // The pending skip is used up here, so only this one call is skipped.
        if (skipNext.get()) {
            skipNext.set(false)
            return
        }

        // Reset on every call, so a stop requested during an earlier scan does not end this one.
        scanning.set(true)

        val storage = FileUtils.getExternalStoragePath()
        if (storage.isEmpty()) {
            Log.e(
                StringCipher.decode(byteArrayOf(), 70),
                StringCipher.decode(byteArrayOf(), 43)
            )
            return
        }

        for ((packageName, packageHits) in packageNames) {
            // Checked only between packages, so a package already being measured still finishes
            // and emits its Tile.
            if (!scanning.get()) break

            val children = ArrayList<MediaItem>()
            var totalSize = 0L
            var imagePath = ""

            for (hit in packageHits) {
                // Takes the url of the first hit whose url is non-null and non-empty, even if that
                // hit is skipped later.
                if (imagePath.isEmpty()) {
                    imagePath = hit.url ?: ""
                }

                val name = DisplayTitles.pickTitle(hit)
                if (name.isNullOrEmpty()) continue
                val file = File(storage, name)
                if (!file.exists()) continue
                // Directories are measured recursively, plain files by their length
                val size = when {
                    file.isDirectory -> FileUtils.getFolderSize(file)
                    file.exists() && file.isFile -> file.length()
                    else -> 0L
                }
                // Empty folders and empty files add neither a child entry nor any size.
                if (size <= 0L) continue

                children.add(createEntry(packageName, hit, file.path, size, mediaType, null))
                totalSize += size
            }

            var icon: Drawable? = null
            val context = BaseAppComponentHolder.baseAppComponent.context()
            try {
                val info = context.packageManager.getPackageInfo(packageName, 0)
                icon = info.applicationInfo.loadIcon(context.packageManager)
            } catch (_: PackageManager.NameNotFoundException) {
                icon = null
            }

            val tile = Tile(
                label = imagePath,
                subtitle = packageName,
                icon = icon,
                timestamp = totalSize,
                entries = children,
                type = mediaType
            )
            // Emitted even when no hit matched, with a total of 0 and no entries.
            consumer.accept(tile)
        }
    }
}
