package app.common.list

internal class ClassResolver(
    val function: (index: Int, item: Any) -> Class<out BaseActivity2<out Any>>,
) : ClassProvider {
    override fun resolve(position: Int, item: Any): Class<out BaseActivity2<out Any>> {
        return function(position, item)
    }
}
