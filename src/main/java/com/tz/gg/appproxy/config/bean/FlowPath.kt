/*
 * Describes a flow by origin, style, ordered path strings and optional sense parameters, and
 * answers lookups by path name or 1-based step number. Each path string is split into a name and
 * an ad name, and transient tables built lazily by parser map names to entries and keep names in
 * step order. Equality and hashing rely only on a derived flow key, so separately built flows with
 * the same key compare equal. Every public query calls parser first, which rebuilds the transient
 * state after deserialization.
 */
package com.tz.gg.appproxy.config.bean

import java.io.Serializable
import kotlin.jvm.Transient
import androidx.collection.arrayMapOf
import o0O00o00.oO0o0o.oOOo0OO
import appcore.util.text.codec.bytes.ByteStringDecoder
import appcore.util.format.builder.FlagDecoder

class FlowPath(
    val from: String,
    val style: String,
    val paths: List<String>,
    val senseParams: String = ""
) : Serializable {

    /**
     * Names in the same order as paths, with duplicates kept, so index i is step i+1.
     */
    @Transient
    private var pathNames = mutableListOf<String>()

    /**
     * Keyed by entry name; when names repeat, the later path overwrites the earlier one.
     */
    @Transient
    private var pathHash = mapOf<String, PathEntry>()

    class PathEntry(
        val name: String,
        val adName: String,
    ) {
        override fun equals(other: Any?): Boolean {
            return if (this === other) true
            else if(other is PathEntry) {
                this.name == other.name && this.adName == other.adName
            } else false
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + adName.hashCode()
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(oOOo0OO.ooO0Oo(byteArrayOf(), 46)).append(name)
                .append(ByteStringDecoder.decode(byteArrayOf(), 48)).append(adName)
            return FlagDecoder.appendDecoded(byteArrayOf(-126), 171, builder)
        }
    }

    /**
     * An empty value means the key has not been computed yet.
     */
    @Transient
    private var cachedFlowKey = ""

    // Builds the path tables and the flow key on first use; transient state is null after deserialization
    private fun parser() {
        if (paths.isNotEmpty()) {
            // Both tables are rebuilt together in this block, so they stay in sync.
            if (pathHash.isNullOrEmpty()) {
                pathHash = paths.fold(HashMap<String, PathEntry>(), { acc, o ->
                    val split = if (!o.isNullOrEmpty()) o.split(*arrayOf<String>()) else listOf()
                    val pathEntry = when {
                        split.isEmpty() -> PathEntry("", "")
                        // A single part gives an empty ad name; parts after the second are
                        // ignored.
                        split.size == 1 -> PathEntry(split[0], "")
                        else -> PathEntry(split[0], split[1])
                    }
                    acc[pathEntry.name] = pathEntry
                    acc
                })
                pathNames = mutableListOf()
                paths.forEach {
                    val split = if (!it.isNullOrEmpty()) it.split(*arrayOf<String>()) else listOf()
                    val pathEntry = when {
                        split.isEmpty() -> PathEntry("", "")
                        split.size == 1 -> PathEntry(split[0], "")
                        else -> PathEntry(split[0], split[1])
                    }
                    pathNames.add(pathEntry.name)
                }
            }
        }
        if (cachedFlowKey.isNullOrEmpty()) {
            val params = senseParams.trim()
            cachedFlowKey = paths.joinToString(ByteStringDecoder.decode(byteArrayOf(), 81)){ it }
            // The key takes the form from, style and trimmed params joined by a separator, then
            // "/" and the joined paths; empty params still leave an empty segment.
            cachedFlowKey = arrayOf(from, style, params)
                .joinToString(oOOo0OO.ooO0Oo(byteArrayOf(), 173)) { it } + "/" + cachedFlowKey
        }
    }

    fun containsPath(path: String): Boolean {
        parser()
        // An empty path returns false even when an entry with an empty name was built from an
        // empty path string.
        if (path.isEmpty()) {
            return false
        }
        return pathHash.containsKey(path)
    }

    /**
     * Step 0 or a step past the last path maps to "", so the result is false.
     */
    fun containsStep(step: Int): Boolean {
        return containsPath(getStepPath(step))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes means a subclass instance is never equal to a FlowPath.
        if (other?.javaClass != FlowPath::class.java) return false
        other as FlowPath
        parser()
        other.parser()
        return cachedFlowKey == other.cachedFlowKey
    }

    fun getFlowKey(): String {
        parser()
        return cachedFlowKey
    }

    fun getParam(): Map<String, String> {
        // The map has one entry whose value is the flow key.
        return arrayMapOf(oOOo0OO.ooO0Oo(byteArrayOf(), 246) to getFlowKey())
    }

    fun getPathAdName(path: String): String {
        parser()
        if (path.isEmpty()) {
            return ""
        }
        val pathEntry = pathHash[path]
        // Unknown paths give "" rather than null.
        return pathEntry?.adName ?: ""
    }

    fun getStepAdName(step: Int): String {
        val stepPath = getStepPath(step)
        return getPathAdName(stepPath)
    }

    fun getStepPath(step: Int): String {
        parser()
        // Steps are 1-based, so step 1 reads index 0.
        val stepIndex = step-1
        return if (stepIndex in pathNames.indices) {
            pathNames[stepIndex]
        } else ""
    }

    override fun hashCode(): Int {
        parser()
        // Derived from the same key as equals, so equal flows always hash alike.
        return cachedFlowKey.hashCode() * 31
    }
}
