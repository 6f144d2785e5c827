package app.ad.sdk.core.feed.action

/** The action state an in-feed item ([app.ui.model2.ItemKey.action]) holds; no file reads a member of it. */
class ActionState
