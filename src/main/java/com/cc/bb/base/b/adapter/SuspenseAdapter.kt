package com.cc.bb.base.b.adapter

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.cc.bb.base.b.widget.SuspenseView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** The floating gold of the running tab's page: binds each [SuspenseView] to its gold, and counts each down after a claim. */
class SuspenseAdapter(private val fragment: Fragment) {
    private var views: List<SuspenseView> = emptyList()
    private val countDowns = HashMap<Int, Job>()

    fun attach(views: List<SuspenseView>, listener: OnSuspenseClickListener) {
        this.views = views
        views.forEachIndexed { position, view -> view.setOnClickListener { listener.onItemClick(position, view) } }
    }

    /** Shows [gold] on every floating gold that is not counting down, while [ready]. */
    fun setGold(gold: Int, ready: Boolean) {
        views.filterNot { it.countDownState }.forEach { view ->
            view.tag = "suspense:gold:$gold"
            view.ready = ready
            view.text = "$gold"
            view.visibility = if (ready) View.VISIBLE else View.INVISIBLE
        }
    }

    /** The gold that the floating gold at [position] gives. */
    fun goldAt(position: Int): Int = (views[position].tag as String).substringAfterLast(':').toIntOrNull() ?: 0

    /** Counts the floating gold at [position] down for [seconds], then shows it ready again. */
    fun countDown(position: Int, seconds: Long) {
        val view = views[position]
        view.countDownState = true
        countDowns[position]?.cancel()
        countDowns[position] = fragment.lifecycleScope.launch {
            for (left in seconds downTo 1) {
                view.text = "${left}s"
                delay(1000)
            }
            view.countDownState = false
            view.text = "${goldAt(position)}"
        }
    }

    interface OnSuspenseClickListener {
        fun onItemClick(position: Int, view: SuspenseView)
    }
}
