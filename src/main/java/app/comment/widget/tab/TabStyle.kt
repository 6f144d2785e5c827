package app.comment.widget.tab

/** The news tabs page's tab style: the news SDK settings that its pager adapter (FeedPagerAdapter) takes in that place. */
typealias TabStyle = app.ads.sdk.payload.AdSdkConfig
