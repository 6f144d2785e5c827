package app.ui.swipeback

/** Holds the swipe-back layout's listener type, under the names that SwipeFinishListener implements it by. */
object LoginViewModel {
    /** Told how far the page has been swiped, as a share of its width and height. */
    fun interface SwipeListener {
        fun onSwipe(xPercentage: Float, yPercentage: Float)
    }
}
