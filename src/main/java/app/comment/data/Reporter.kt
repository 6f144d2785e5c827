package app.comment.data

/** The reporter type that BaseReporter stands on; nothing in the tree calls a member of it. */
interface Reporter
