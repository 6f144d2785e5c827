/*
 * Runnable that advances the parent countdown dialog through CountdownDialog.onTick. Once the
 * count reaches 3, it clamps the count to 3, sets status -1 and dismisses the dialog, then stores
 * the count in MMKV.
 */
package app.mine.award.dialog

import lib.strings.StringDecoder
import app.stats.store.SettingsStore

class DismissCountdownTask(val dialog: RunMineEndDialog.Host) : Runnable {
    override fun run() {
        CountdownDialog.onTick(dialog.parent.dialog)

        if (dialog.parent.dialog.count >= (3)) {
            dialog.parent.dialog.count = (3)
            dialog.parent.dialog.status = (-1)
            dialog.parent.dialog.dismissAllowingStateLoss()
        }
        SettingsStore.getInstance().mmkv.encode(StringDecoder.decode(byteArrayOf(), 62), dialog.parent.dialog.count)
    }
}
