package app.game.core.phrase.ui

import app.home.tabs.WalletTab
import app.main.MainActivity
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import com.mc.cpyr.running.common.widgets.CommonToolbar

// Back closes the page; the wallet opens the home screen's wallet tab
class ToolbarClickListener(private val fragment: PhraseFragment) : CommonToolbar.ToolbarListener {
    override fun onBackClicked() {
        fragment.requireActivity().finish()
    }

    override fun onWalletClicked() {
        (fragment.activity as? MainActivity)?.getTabsManager()?.selectTab(WalletTab().type)
    }
}
