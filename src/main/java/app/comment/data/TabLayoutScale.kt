package app.comment.data

import cn.dwkandroidrwd.hypctsoptic.R
import com.google.android.material.tabs.TabLayout

/** The text scale that TabFragment sets on its tab layout, under the code's own name; kept on the view. */
var TabLayout.o0O00Ooo: Float
    get() = getTag(R.id.tab_layout) as? Float ?: 1f
    set(value) = setTag(R.id.tab_layout, value)
