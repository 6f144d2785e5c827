package app.core.impl

import cn.dwkandroidrwd.hypctsoptic.R

/** The styleable that SwipeRefreshLoadingStateLayout reads: empty icon, layout, text, then error icon, layout, text. */
object AdManager {
    val loadingStateStyleable: IntArray = R.styleable.SwipeRefreshLoadingStateLayout
}
