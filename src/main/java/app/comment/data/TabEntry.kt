/*
 * Holds a string key together with a TabPage, both fixed at construction.
 */
package app.comment.data

import app.core.ui.base.page.tab.TabPage

class TabEntry(
    @JvmField val key: String,
    @JvmField val target: TabPage
) {

}
