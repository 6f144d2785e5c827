/*
 * UiEvent carrying a failure message, which may be null.
 */
package app.base.viewmodel

class ErrorEvent(val message: String?) : UiEvent()
