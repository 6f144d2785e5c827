/*
 * Single shared UiEvent that FlowExEmitLambda posts to a view model's events.
 */
package app.base.viewmodel

object DismissEvent : UiEvent()
