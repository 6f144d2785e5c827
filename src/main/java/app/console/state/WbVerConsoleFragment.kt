/*
 * Builds a console list of version entries for the host activity. buildConsoleItems lists asset
 * names on the IO dispatcher, then reads items from an asset-backed XmlConfigLoader. When those
 * items exist, it adds two VersionItem rows that look up their text by label, followed by one
 * DashSegment row per asset name. createBinding must run before getRecyclerView or
 * onActivityCreated, since both read the lateinit binding it sets.
 */
package app.console.state

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.xml.XmlConfigLoader
import app.ui.binding2.BaseListBinding
import app.proxy.core.console.fragment.BaseConsoleFragment
import app.proxy.core.console.fragment.BaseConsoleFragment.ConsoleItem
import app.proxy.core.console.fragment.BaseConsoleFragment.Segment
import app.util.text.codec.xor.XorDecoder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import strings.cipher.StringCipher

class WbVerConsoleFragment : BaseConsoleFragment() {

    companion object {
        @JvmField
        val companion = this
    }

    /**
     * Set only by createBinding; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BaseListBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Passing false means the inflated view is returned to the caller rather than attached to
        // container here.
        binding = BaseListBinding.inflate(
            inflater,
            container,
            false
        );
        return binding;
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.list;
    }

    /** Splits the text at its first dash: the part before stays as text, the part after is returned. */
    class DashSegment(input: CharSequence) : Segment(input) {

        /**
         * On "app-1.2-beta" the call returns "1.2-beta" and leaves "app" as input; a later call on
         * "app", which has no dash, returns DONE.
         */
        override suspend fun nextSegment(): CharSequence? {
            val dashIdx = input.indexOf('-')
            if (dashIdx != -1) {
                val nextName = input.subSequence(0, dashIdx)
                val nextInput = input.subSequence(dashIdx + 1, input.length)
                input = nextName
                return nextInput
            }
            return DONE
        }
    }

    /** Item whose value is read from the config loader under the given label. */
    class VersionItem(
        input: CharSequence,
        val element: XmlConfigLoader,
        val label: String
    ) : Segment(input) {

        /**
         * The input is never changed, so the result depends only on the loader and the label.
         */
        override suspend fun nextSegment(): CharSequence? {
            return element.getItemText(label)
        }
    }

    override suspend fun buildConsoleItems(): ArrayList<ConsoleItem>
    {
        // The activity is held in a Ref so the IO block below can read it; requireActivity throws
        // if the fragment is not attached.
        val activity = Ref.ObjectRef<FragmentActivity>()
        activity.element = requireActivity()
        val versions = withContext(Dispatchers.IO) {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (105 xor bytes[0].toInt()).toByte()
            // The result may be null; the capacity and loop below then treat it as having no
            // names.
            activity.element.assets.list(String(bytes, Charsets.UTF_8))
        };
        // The two extra slots are for the VersionItem rows, so 3 asset names give a capacity of 5.
        val itemsListSize = (versions?.size ?: 0) + 2;
        val items = ArrayList<ConsoleItem>(itemsListSize)

        val configLoader = Ref.ObjectRef<XmlConfigLoader>().apply {
            element = XmlConfigLoader.AssetLoader(
                StringCipher.decode(byteArrayOf(), 167),
                XorDecoder.decode(byteArrayOf(), 205)
            )
        }

        val xddValues = withContext(Dispatchers.IO) {
            configLoader.element.getItems
        };

        // Both VersionItem rows share one loader and differ only in caption and label; they are
        // skipped when getItems is null or empty.
        if (!(xddValues == null || xddValues.isEmpty())) {
            items.addItem(
                VersionItem(
                    StringCipher.decode(byteArrayOf(), 200),
                    configLoader.element,
                    XorDecoder.decode(byteArrayOf(), 47)
                )
            )
            items.addItem(
                VersionItem(
                    XorDecoder.decode(byteArrayOf(), 89),
                    configLoader.element,
                    StringCipher.decode(byteArrayOf(-87), 221)
                )
            )
        }

        // DashSegment rows come after the VersionItem rows, one per asset name, in the order
        // assets.list returned them.
        if (versions != null) {
            for (version in versions) {
                items.addItem(DashSegment(version))
            }
        }

        return items
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after super so that the binding assigned in createBinding is already set.
        binding.setText(StringCipher.decode(byteArrayOf(), 226))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
