// Stand-in for crashkit's error handler (SDK not available): keeps the app's callback; no crash reporting runs here.
package crashkit.core.handler

object ErrorHandler {
    @JvmStatic
    var callback: ErrorCallback? = null
}
