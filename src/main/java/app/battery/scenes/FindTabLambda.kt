package app.battery.scenes

import app.apk.scan.ApkScanner
import support.text.TextDecoder

class FindTabLambda(private val owner: AdLog, private val tabName: String) {
    suspend operator fun invoke(): Boolean {
        val tab = ApkScanner.listApks()
            .find { it.subtitle == tabName }

        if (tab != null) {
            owner.currentTab.set(tab)
            owner.status().post("${tab.position}${TextDecoder.decode(byteArrayOf(),235)}")
            return true
        }
        return false
    }

}
