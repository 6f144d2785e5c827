/*
 * Parses a flat XML config, where each child of one root element is a simple tag holding text,
 * into a list of name and text pairs plus a lookup by name. Subclasses supply the root tag and an
 * input stream; AssetLoader reads both from an app asset. Parsing happens lazily the first time
 * getItems is read, through load and then parseItems, which fill the list and the map together.
 * getItemText only reads the map, so it returns an empty string until getItems has triggered a
 * load.
 */
package app.xml

import android.content.Context
import app.base.core.common.di.holder.AppComponentHolder
import app.base.log.Logger
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import o0O00o00.oO0o0o.oOOo0OO
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

/**
 * Represent a xml where items was store as simple tags with text value.
 * Example:
 *
 * <fields>
 *   <user>10</user>
 *   <pass>ze</pass>
 *   <salt>20</salt>
 * </fields>
 *
 */

abstract class XmlConfigLoader {


    /**
     * Text starts empty and is filled in when a TEXT event arrives while this item is the open
     * tag, so an empty element such as <pass/> keeps "".
     */
    data class Item(var name: String, var text: String)


    private var items: List<Item> = ArrayList()
    /**
     * Keyed by tag name, so with duplicate names the later item wins: two <user> tags leave both
     * in the list but only the second in the map.
     */
    private var itemsByName = HashMap<String, Item>(16)


    /**
     * Never triggers a load; an unknown name, or a call made before getItems has loaded anything,
     * yields "".
     */
    fun getItemText(name: String): String {


        return itemsByName[name]?.text ?: ""
    }

    protected abstract fun getRootTag(): String

    @Throws(IOException::class)
    protected abstract fun openStream(): InputStream

    protected fun getContext(): Context {
        return AppComponentHolder.baseAppComponent.getContext()
    }

    val getItems: List<Item>
        get() {
            // An empty list means "not loaded", so a failed load, or a root with no children, is
            // parsed again on every read; the exception is logged with the root tag and never
            // rethrown.
            if (items.isEmpty()) {
                try {
                    load()
                } catch (ex: Exception) {
                    Logger.error(
                        ex,
                        oo0000o0.oooOOOO0.OOOO00.oOoOoO0o.oOoOoO0o.oOoOo00O(
                            byteArrayOf(),
                            149,
                            StringBuilder().append(oOOo0OO.ooO0Oo(byteArrayOf(), 126)).append(getRootTag())
                        )
                    )
                }
            }
            return items
        }


    @Throws(IOException::class, XmlPullParserException::class)
    private fun parseItems(parser: XmlPullParser): List<Item> {
        var item: Item? = null
        parser.require(XmlPullParser.START_TAG, null, getRootTag())

        val ret: MutableList<Item> = ArrayList()

        while (true) {
            if (parser.next() == XmlPullParser.END_TAG && parser.name == getRootTag()) break

            // For <user>10</user> the loop sees START_TAG, which opens Item("user", ""), then
            // TEXT, which sets "10", then END_TAG, which adds the item; whitespace between items
            // arrives while no item is open and is ignored.
            when (parser.eventType) {
                XmlPullParser.START_TAG -> {
                    if (item != null) {
                        val skipCount = 1
                        var openTag = skipCount * 1
                        if (parser.eventType != XmlPullParser.START_TAG) throw IllegalStateException()
                        // Counts nested start and end tags so that every event up to the matching
                        // end tag of the tag just opened is consumed.
                        while (openTag != 0) {
                            when (parser.next()) {
                                XmlPullParser.START_TAG -> openTag += 1
                                XmlPullParser.END_TAG -> openTag -= 1
                            }
                        }
                    }
                    item = Item(parser.name, "")
                }
                XmlPullParser.END_TAG -> {
                    if (item != null) {
                        ret.add(item)
                        item = null
                    }
                }
                XmlPullParser.TEXT -> {
                    if (item != null) {
                        item.text = parser.text ?: ""
                    }
                }
                XmlPullParser.END_DOCUMENT -> {
                }
            }
        }
        return ret
    }

    /*
        This method possibly should run in background thread as it
        perform io (opening file) + decode xml (fit cpu and memory). As usual
        current thread is that one that calls getValuse (getItems).
     */
    @Throws(IOException::class, XmlPullParserException::class)
    private fun load() {
        val factory = XmlPullParserFactory.newInstance()
        val pullParser = factory.newPullParser()
        // Turns off one parser feature before any input is attached.
        pullParser.setFeature(
            oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 3),
            false
        )

        /*
            Items will be stored in local list and only on success parsed
            will assign to items.
         */
        var lp: List<Item>
        // Both use blocks close the reader and the stream even when parsing throws.
        openStream().use { iStream ->
            InputStreamReader(iStream, oOOo0OO.ooO0Oo(byteArrayOf(), 232)).use { reader ->
                pullParser.setInput(reader)
                // advance to the root element
                while (pullParser.next() != XmlPullParser.START_TAG) {
                }
                lp = parseItems(pullParser)

                // Swaps the list and rebuilds the map under the instance lock so that two
                // concurrent loads cannot interleave their map rebuilds.
                synchronized(this) {
                    items = lp
                    itemsByName.clear()

                    for (ii in items) {
                        itemsByName[ii.name] = ii
                    }
                }
            }
        }

    }

    /**
     * Loader that opens the named file from the application's assets and expects tagName as the
     * root element.
     */
    class AssetLoader(private val assetName: String, private val tagName: String) :
        XmlConfigLoader() {
        override fun getRootTag(): String {
            return tagName
        }

        @Throws(IOException::class)
        override fun openStream(): InputStream {
            return getContext().assets.open(assetName)
        }
    }


    companion object
}
