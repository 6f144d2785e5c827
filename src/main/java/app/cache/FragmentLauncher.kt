/*
 * Shows a fragment that is already added, or adds it to a container. It logs the fragment and
 * container twice, then commits one transaction for either case.
 */
package app.cache

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.logging.log
import app.text.codec.ByteStringDecoder
import lib.strings.StringDecoder

/**
 * Fragment 显示工具：已添加则显示，否则添加到指定容器
 */

object FragmentLauncher {

    fun showFragment(fragmentManager: FragmentManager, fragment: Fragment, containerId: Int, tag: String = "") {

        LogTagHolder.log(StringDecoder.decode(byteArrayOf(), 125), ByteStringDecoder.decode(byteArrayOf(), 85) + fragment + ByteStringDecoder.decode(byteArrayOf(), 180) + containerId)

        LogTagHolder.log(StringDecoder.decode(byteArrayOf(), 61), StringDecoder.decode(byteArrayOf(), 252) + fragment + ByteStringDecoder.decode(byteArrayOf(), 16) + containerId)

        val transaction = fragmentManager.beginTransaction()

        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            // An empty default tag is passed as null, so the fragment gets no tag.
            if (tag.isEmpty()) {
                transaction.add(containerId, fragment, null)
            } else {
                transaction.add(containerId, fragment, tag)
            }
        }

        // commit schedules the transaction, so the change is applied later rather than during this
        // call.
        transaction.commit()
    }

}
