/*
 * Supplies a new TextItemAdapter on each call, serving as the lazy initializer for the history
 * list adapter.
 */
package com.mc.cpyr.running.withdraw.view.fragment

import app.ranking.item.TextItemAdapter

object CoinHistoryViewModelInitializer: () -> TextItemAdapter {

    /**
     * invoke initialize method
     */
    override fun invoke(): TextItemAdapter {
        return TextItemAdapter()
    }
}
