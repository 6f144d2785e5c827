package app.ui.tab

/**
 * Builds a news tab's title view. TabsObserver takes the factory and builds the view (a text-scaling
 * AdaptiveTextView) in its own code; the factory has no member that any caller calls.
 */
object TabViewFactory
