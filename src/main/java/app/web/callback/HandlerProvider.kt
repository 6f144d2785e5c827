package app.web.callback

/** Hands out the app's [IntentHandler]; the application is one. */
interface HandlerProvider {
    val handler: IntentHandler
}
