package app.lib.kit.core.model.data

/** A sync's result that [app.history.sync.ErrorAlertHandler] is given; it reads nothing of it. */
class Payload
