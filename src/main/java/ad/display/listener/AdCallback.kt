/*
 * Defines the callbacks an ad reports through, from loading to closing.
 */
package ad.display.listener

interface AdCallback {
    fun onLoadStart()
    fun onLoadSuccess()
    fun onError(message: String)
    fun onShow()
    fun onExpose()
    fun onClick()
    fun onClose()
}
