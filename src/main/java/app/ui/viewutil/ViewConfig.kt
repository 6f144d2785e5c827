/*
 * Holds layout ids, view ids and view binders, all filled by setup when the object is first
 * initialized. Each text binder writes its argument's string form into one fixed TextView id. A
 * null argument leaves the view unchanged.
 */
package app.ui.viewutil

import android.view.View
import cn.dwkandroidrwd.hypctsoptic.R

object ViewConfig {
    lateinit var emptyStateBinder: (View, Any?) -> Unit
    lateinit var subtitleBinder: (View, Any?) -> Unit
    lateinit var noOpBinder: (View, Any?) -> Unit

    var emptyLayoutRes: Int = -1
    var emptyIds: IntArray = intArrayOf()
    var subtitleLayoutRes: Int = -1
    var textIds: IntArray = intArrayOf()

    init {
        // Runs setup here so the lateinit binders are set before any code reads them.
        setup()
    }

    fun setup() {
        emptyLayoutRes = R.layout.eg3
        subtitleLayoutRes = R.layout.li
        emptyIds = intArrayOf(R.id.emptyIv, R.id.emptyIv)
        textIds = intArrayOf(R.id.hz1, R.id.sr0)

        emptyStateBinder = TextBinder.EMPTY_IV_BINDER
        noOpBinder = NoOpViewAction
        subtitleBinder = TextBinder.SR0_BINDER
    }

    private object NoOpViewAction : (View, Any?) -> Unit {
        override fun invoke(p1: View, p2: Any?) {}
    }

    /**
     * kind picks the target view: 0 writes to emptyIv and 1 writes to sr0. Any other value throws.
     */
    private class TextBinder(private val kind: Int) : (View, Any?) -> Unit {
        override fun invoke(p1: View, p2: Any?) {
            when (kind) {
                0 -> p2?.let { p1.setTextIfPresent(R.id.emptyIv, it.toString()) }
                1 -> p2?.let { p1.setTextIfPresent(R.id.sr0, it.toString()) }
                else -> throw NullPointerException()
            }
        }

        companion object {
            val EMPTY_IV_BINDER = TextBinder(0)
            val SR0_BINDER = TextBinder(1)
        }
    }
}
