package com.rpg.app.mine.main.home.list

/** The rpg mine page's award dialog's button callback: the dialog closes itself on either button, and nothing else follows. */
object RewardDialogCallback : (Int) -> Unit {
    override fun invoke(option: Int) {
    }
}
