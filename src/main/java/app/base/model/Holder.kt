package app.base.model

/** The value type of ChannelInfo's category and FeedPagerAdapter's config; nothing in the tree calls a member of it. */
class Holder
