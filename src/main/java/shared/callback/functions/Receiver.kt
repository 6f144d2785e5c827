package shared.callback.functions

/** 接收一个值（原生信息流广告的点击视图）。 */
fun interface Receiver<in T> {
    fun accept(p0: T)
}
