/*
 * Single stateless UiEvent instance signalling that work has begun.
 */
package app.base.viewmodel

object ShowLoadingEvent : UiEvent()
