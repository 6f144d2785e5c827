package common.page

import kotlinx.coroutines.CoroutineScope

/** The page scope in which [app.config.DismissListener] closes its loading dialog. */
interface RecyclerPageBase : CoroutineScope
