/*
 * Runnable that caps the parent dialog's count at 3 and, at that limit, sets status -1 and
 * dismisses the dialog. It then writes the count into the end button label as a value out of 3 and
 * saves the count to MMKV.
 */
package app.mine.award.dialog

import lib.strings.StringDecoder
import app.stats.store.SettingsStore

class UpdateButtonTask(val owner: RunMineEndDialog.Host) : Runnable {
    override fun run() {
        if (owner.parent.dialog.count >= (3)) {
            owner.parent.dialog.count = (3)
            owner.parent.dialog.status = (-1)
            owner.parent.dialog.dismissAllowingStateLoss()
        }
        owner.parent.dialog.binding.actEndBtn.text = ("${(owner.parent.dialog.count)}/3)")
        SettingsStore.getInstance().mmkv.encode(StringDecoder.decode(byteArrayOf(), 193), owner.parent.dialog.count)
    }
}
