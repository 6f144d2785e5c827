package app.mine.award.dialog

/** The end dialog's count of watched videos: one tick is one more (DismissCountdownTask closes the dialog at 3). */
object CountdownDialog {
    fun onTick(dialog: RunMineEndDialog) {
        dialog.count++
    }
}
