/*
 * Holds a context and creates its two helpers lazily on first use.
 */
package app.comment.data

import android.content.Context

class ServiceHolder(val context: Context) : ItemBase() {
    val holderLazy by lazy { ServiceHolder2() }
    val helperLazy by lazy { ServiceHelper(context) }
}
