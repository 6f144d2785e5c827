package app.core.ui.base.page.tab

/** The page type that a TabEntry names; nothing in the tree calls a member of it. */
abstract class TabPage
