/*
 * Base for a titled tab section: subclasses supply the summary, items, label and hint, and may
 * override subtitle, footer, badge and onUpdate.
 */
package app.comment.data

abstract class TabSection(var title: String) {

  abstract fun getSummary(): CharSequence

  abstract fun getItems(): List<ViewAction>

  abstract fun getLabel(): CharSequence

  abstract fun getHint(): CharSequence

  open val subtitle: String = ""

  open val footer: String = ""

  open val badge: String = ""

  open fun onUpdate(args: Any?) {

  }
}
