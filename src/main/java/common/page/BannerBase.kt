package common.page

/** The job that [app.config.DismissListener] is given with its page; it reads nothing of it. */
interface BannerBase
