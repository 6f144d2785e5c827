package app.comment.data

abstract class TabSection(var title: String) {

  abstract fun getSummary(): CharSequence

  abstract fun getItems(): List<ViewAction>

  abstract fun getLabel(): CharSequence

  abstract fun getHint(): CharSequence

  val subtitle: String = ""

  val footer: String = ""

  val badge: String = ""

  open fun onUpdate(args: Any?) {

  }
}
