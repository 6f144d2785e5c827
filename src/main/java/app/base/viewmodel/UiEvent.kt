/*
 * Sealed root of the events, so its subclasses must share this module and package.
 */
package app.base.viewmodel

sealed class UiEvent
