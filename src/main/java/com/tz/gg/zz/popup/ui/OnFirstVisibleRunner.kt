/*
 * Extension that runs a PopupTask by calling its execute method from a coroutine.
 */
package com.tz.gg.zz.popup.ui

import app.work.scenes.popup.load.task.PopupTask

suspend fun PopupTask.onFirstVisibleRunner() {
    execute()
}
