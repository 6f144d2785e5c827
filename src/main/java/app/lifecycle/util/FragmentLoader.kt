/*
 * Shows a fragment in a container through one FragmentManager transaction, after logging the
 * fragment and container id twice. A fragment that is already added is shown again, not re-added.
 */
package app.lifecycle.util

import android.util.Log
import androidx.fragment.app.Fragment
import app.strings.codec.bytes.impl.ByteStringDecoder
import androidx.fragment.app.FragmentManager
import shared.text.StringDecoder

object FragmentLoader {

    init {
        // Decoded once when the object loads; the result is not used
        ByteStringDecoder.decode(byteArrayOf(), 8)
    }

    fun showFragment(
        manager: FragmentManager, fragment: Fragment, containerId: Int,
        flag: String
    ) {
        Log.i(
            StringDecoder.decode(byteArrayOf(), 114),
            StringDecoder.decode(byteArrayOf(), 4) + fragment +
                    ByteStringDecoder.decode(byteArrayOf(), 56) + containerId
        )
        Log.i(
            ByteStringDecoder.decode(byteArrayOf(), 67),
            ByteStringDecoder.decode(byteArrayOf(), 183) + fragment +
                    ByteStringDecoder.decode(byteArrayOf(), 78) + containerId
        )
        val beginTransaction = manager.beginTransaction()
        // An added fragment is only shown, so repeated calls never put a second copy into the
        // container.
        if (fragment.isAdded) {
            beginTransaction.show(fragment)
        } else {
            // An empty flag adds the fragment without a tag, so it cannot later be found by tag;
            // otherwise the flag becomes the tag.
            if (flag.isEmpty()) {
                beginTransaction.add(containerId, fragment, null)
            } else {
                beginTransaction.add(containerId, fragment, flag)
            }
        }
        // commit() schedules the transaction to run later rather than immediately.
        beginTransaction.commit()
    }
}
