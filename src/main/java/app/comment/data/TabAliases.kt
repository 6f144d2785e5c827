package app.comment.data

// The news tabs page's (TabFragment's) names for the package's own classes.
typealias TabPage = StatusInfo
typealias TabPagerAdapter = FeedPagerAdapter
typealias LoadFinishAction = ClearPendingTask
typealias TabsConsumer<T> = TabListConsumer<T>
typealias DefaultItemSource = TabRepository
