package app.base.model

/** The value type of ChannelInfo's category and FeedPagerAdapter's config (the news tabs page's ActivityProvider); nothing in the tree calls a member of it. */
open class Holder
