/*
 * Throwable handler that silently discards every error passed to it.
 */
package app.comment.data

object ErrorIgnorer : (Throwable) -> Unit {
  override fun invoke(t: Throwable) {

  }
}
