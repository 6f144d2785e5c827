/*
 * Pairs a string key with optional slot info as a value object whose equality and hash use only
 * key and value, so setting the mutable action field never changes its place in a hash map or set.
 */
package app.ui.model2

import app.ad.sdk.core.feed.action.ActionState
import app.ad.click.AdSlotInfo
import app.text.builder.codec.FlagDecoder
import common.strings.StringDecoder

class ItemKey(@JvmField val key: String, @JvmField val value: AdSlotInfo?) {
	@JvmField
	var action: ActionState? = null

	override fun equals(other: Any?): Boolean {
		return if (this === other) true else other is ItemKey && key == other.key && value == other.value
	}

	override fun hashCode(): Int {
		var result = key.hashCode()
		// A null value hashes as 0, consistent with equals treating two null values as equal.
		result = 31 * result + (value?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		val builder = StringBuilder()
			.append(StringDecoder.decode(byteArrayOf(), 229)).append(key)
			.append(StringDecoder.decode(byteArrayOf(), 251)).append(value)
		return FlagDecoder.build(byteArrayOf(), 198, builder)
	}
}
