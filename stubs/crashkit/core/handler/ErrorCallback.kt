// Stand-in for crashkit's error callback (SDK not available): what the app is told of an error.
package crashkit.core.handler

interface ErrorCallback {
    fun onError(message: String?, exception: Exception?)
}
