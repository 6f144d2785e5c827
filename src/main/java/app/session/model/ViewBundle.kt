/*
 * Groups a label, an anchor view and two ordered lists of views into a value type whose equality,
 * hash and text form cover all four fields.
 */
package app.session.model

import android.view.View
import app.support.encoding.bytes.decoder.ByteStringDecoder

class ViewBundle(
    val label: String,
    val anchor: View,
    val children: List<View>,
    val siblings: List<View>
) {
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is ViewBundle -> return false
            !(label == other.label) -> return false
            // A View that does not override equals compares by identity, so bundles match only
            // when they share the same view instances.
            !(anchor == other.anchor) -> return false
            // Lists compare element by element in order, so the same views in another order are
            // unequal.
            !(children == other.children) -> return false
            !(siblings == other.siblings) -> return false
            else -> return true
        }
    }

    override fun hashCode(): Int {
        // Folding fields in the order equals checks them keeps equal bundles hashing equally.
        var h = label.hashCode()
        h = h * 31 + anchor.hashCode()
        h = h * 31 + children.hashCode()
        h = h * 31 + siblings.hashCode()
        return h
    }

    override fun toString(): String {
        return ByteStringDecoder.decode(byteArrayOf(), 123) + label + ByteStringDecoder.decode(byteArrayOf(), 205) + anchor + ByteStringDecoder.decode(byteArrayOf(), 8) + children + ByteStringDecoder.decode(byteArrayOf(), 159) + siblings + ")"
    }
}
