/*
 * Orders tasks highest priority first, by subtracting their priorities.
 */
package app.tasks.dispatch

internal class PriorityComparator : Comparator<Task> {
    override fun compare(lhs: Task, rhs: Task): Int {
        return rhs.priority - lhs.priority
    }

    companion object {
        val BY_PRIORITY = PriorityComparator()
    }
}
