package app.order.core.info

/** The order the app is registered under; no source in the app gives one, so its id is empty. */
object OrderInfoStore {

    fun orderInfo(): OrderInfo = OrderInfo("")

    class OrderInfo(val id: String)
}
