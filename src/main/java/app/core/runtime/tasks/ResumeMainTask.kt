package app.core.runtime.tasks

/**
 * Run when an activity of the app resumes, and 3 s after the app is set up. The tree holds no work for it yet:
 * nothing is queued for the main process to resume.
 */
class ResumeMainTask : Runnable {
    override fun run() {
    }
}
