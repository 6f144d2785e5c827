package app.ad.action

/** The app's ad slots by name, each with its ad type, under the name that the dialog ad's close listener reads them by. */
typealias AdActionRegistry = sdk.ad.manager.center.loader.AdManager
