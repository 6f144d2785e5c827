package app.kv.keys

/** The screen name under which the pop-up host is started in a task of its own over the home screen. */
object ScreenNames {
    const val TASK_ON_HOME = "task_on_home"
}
