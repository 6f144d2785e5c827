package app.work.scenes.popup.load.task

/** A pop-up scene's task, run when its page is first visible ([com.tz.gg.zz.popup.ui.onFirstVisibleRunner]). */
interface PopupTask {
    suspend fun execute()
}
