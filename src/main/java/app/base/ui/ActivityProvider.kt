package app.base.ui

import androidx.fragment.app.FragmentActivity
import app.base.model.Holder

/** The activity that the news tabs page's pager adapter (FeedPagerAdapter's `config`) is given, got when first asked. */
class ActivityProvider(val activity: Lazy<FragmentActivity>) : Holder()
