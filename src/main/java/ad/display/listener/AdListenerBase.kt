/*
 * Default no-op implementations of every AdCallback event, so subclasses override only the events
 * they need.
 */
package ad.display.listener

open class AdListenerBase : AdCallback {
    override fun onLoadStart() {}
    override fun onLoadSuccess() {}
    override fun onError(message: String) {}
    override fun onShow() {}
    override fun onExpose() {}
    override fun onClick() {}
    override fun onClose() {}

    companion object
}
