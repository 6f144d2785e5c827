package app.base.common.web.page

import android.content.Context
import app.webpage.WebPageActivity

/** Opens a web page in the app's browser (`app.webpage.WebPageActivity`). */
object WebPageLauncher {
    /** The page's address and title, and a third value that the browser does not read. */
    class Request(val url: String, val title: String, val extra: String)

    fun open(context: Context?, request: Request) {
        context ?: return
        WebPageActivity.startActivity(context, request.title, request.url, 0, null)
    }
}
