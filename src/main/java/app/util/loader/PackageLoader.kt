/*
 * Loads search hits for one package name, decrypts each hit's category and label, and groups the
 * hits into an insertion-ordered map keyed by normalized title. If the requested name has no
 * group, an entry labelled with the installed app's name is added. The map then goes to a scanner
 * chosen by SDK level, which reports Tiles through the caller's callback. deleteEntries separately
 * removes each entry's desc path through FileUtils.
 */
package app.util.loader

import io.reactivex.rxjava3.functions.Consumer
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import app.ad.functional.Tile
import app.cache.FileUtils
import app.config.online.AesDecryptor
import app.junk.scan.CacheScanner
import app.junk.scan.DocumentScanner
import app.junk.scan.PackageCacheScanner
import app.junk.store.AppDbHolder
import app.model.display.DisplayTitles
import app.search.model.SearchHit
import app.util.TextUtils2
import filter.ItemFilter
import app.base.core.common.di.holder.AppComponentHolder
import codec.bytes.ByteStringDecoder
import codec.strings.StringDecoder

class PackageLoader(private var packageName: String, label: String) :
        ItemFilter() {
    /**
     * Assigned only when loadApps finds hits, so reading it before such a call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var store: CacheScanner

    /**
     * A null entry list counts as success, while any exception returns false, leaving entries
     * deleted before the failure already removed.
     */
    override fun deleteEntries(entity: Tile): Boolean {
        try {
            if (entity.entries != null) {
                for (e in entity.entries) {
                    FileUtils.delete(e.desc)
                }
            }
            return true
        } catch (e: Exception) {
            return false
        }
    }

    override fun loadApps(callback: Consumer<Tile>): Boolean {
        // An empty name returns false without invoking the callback.
        if (packageName.isNullOrEmpty()) {
            return false
        }
        val pkgs = mutableListOf(packageName)

        // The search result may be null; onEach changes the hits in place and returns the same
        // list, and each decrypted value has a decoded substring stripped.
        val datas = AppDbHolder.instance.searchDb.client.search(pkgs)?.onEach {
            if (!it.category.isNullOrEmpty()) {
                it.category = AesDecryptor.decrypt(it.category!!)
                        .replace(ByteStringDecoder.decode(byteArrayOf(), 133), "")
            }
            if (!it.label.isNullOrEmpty()) {
                it.label = AesDecryptor.decrypt(it.label!!)
                        .replace(StringDecoder.decode(byteArrayOf(), 43), "")
            }
        }

        Log.i(ByteStringDecoder.decode(byteArrayOf(), 24) + packageName,
                StringDecoder.decode(byteArrayOf(), 178) + datas?.size)
        if (datas.isNullOrEmpty()) {
            Log.e(StringDecoder.decode(byteArrayOf(), 104) + packageName,
                    ByteStringDecoder.decode(byteArrayOf(), 38))
            // The callback still receives one blank Tile, so the caller is notified even though
            // false is returned.
            callback.accept(Tile(title = "", pkg = "", icon = null, size = 0L, entries = null))
            return false
        }

        // SDK level 30 and above uses DocumentScanner; lower levels use PackageCacheScanner.
        store =
                if (Build.VERSION.SDK_INT >= 30) DocumentScanner()
                else PackageCacheScanner()

        // Group hits by package; a hit whose path is the package's own app path is not added again
        val dataMap = LinkedHashMap<String, MutableList<SearchHit>>()
        for (p in datas) {
            // getOrPut seeds each new key with a synthetic hit whose title is the app path built
            // from that key. For example, two hits sharing title T give the list [synthetic, hit1,
            // hit2].
            val list = dataMap.getOrPut(TextUtils2.orEmpty(p)) {
                val pkg = TextUtils2.orEmpty(p)
                mutableListOf(
                        SearchHit(
                                id = 0L,
                                pkg = pkg, label = p.appName,
                                level = 1, flags = 0,
                                category = ByteStringDecoder.decode(byteArrayOf(), 84),
                                title = FileUtils.buildAppPath(pkg),
                                description = "",
                                count = 1
                        )
                )
            }
            val path = FileUtils.buildAppPath(TextUtils2.orEmpty(p))
            val current = DisplayTitles.pathOf(p)
            // The case-insensitive match skips any hit whose path equals the built app path, so it
            // does not duplicate the synthetic entry.
            val exist = current != null && current.equals(path, true)
            if (exist) continue
            list += p
        }

        // Packages without any hit get a single entry labelled with the installed app's name
        for (pkg in pkgs) {
            // pkgs holds only packageName, so this loop runs once and adds an entry only when no
            // group was keyed by exactly that string.
            if (dataMap.containsKey(pkg)) continue

            var label = ""
            val context: Context = AppComponentHolder.baseAppComponent.context()
            // A failed lookup leaves label empty, but the entry is still added.
            try {
                val pi = context.packageManager.getPackageInfo(pkg, 0)
                try {
                    label = pi.applicationInfo
                            .loadLabel(context.packageManager).toString()
                } catch (ex: PackageManager.NameNotFoundException) {
                    ex.printStackTrace()
                }
            } catch (ex: PackageManager.NameNotFoundException) {
                ex.printStackTrace()
            }
            dataMap[pkg] = mutableListOf(
                    SearchHit(
                            id = 0L,
                            pkg = pkg, label = label,
                            level = 1, flags = 0,
                            category = StringDecoder.decode(byteArrayOf(), 119),
                            title = FileUtils.buildAppPath(pkg),
                            description = "",
                            count = 1
                    )
            )
        }
        // loadApps returns true once scan returns, whatever the scanner reports.
        store.scan(dataMap, -1, callback)
        return true
    }


}
