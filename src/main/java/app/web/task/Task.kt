package app.web.task

/**
 * A step handed to a page or worker, run when its time comes.
 */
interface Task {
    fun execute()
}
