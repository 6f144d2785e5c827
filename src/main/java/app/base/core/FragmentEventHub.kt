package app.base.core

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Runs posted work while its owner is resumed: at once if it is, else when it next resumes; dropped when it is destroyed. */
class FragmentEventHub(private val owner: LifecycleOwner) : DefaultLifecycleObserver {
    private val pending = ArrayList<Runnable>()

    init {
        owner.lifecycle.addObserver(this)
    }

    fun post(task: Runnable) {
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) task.run() else pending.add(task)
    }

    /** [post], under the name that the running tab's page (com.cc.bb.base.b.VestComponent) calls it by. */
    fun show(task: Runnable) = post(task)

    override fun onResume(owner: LifecycleOwner) {
        val tasks = ArrayList(pending)
        pending.clear()
        tasks.forEach { it.run() }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        pending.clear()
        owner.lifecycle.removeObserver(this)
    }
}
