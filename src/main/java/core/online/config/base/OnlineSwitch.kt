package core.online.config.base

/** Whether the online config is refreshed in the background: the app fetches its config (App.loadOnlineConfig), so it is on. */
object OnlineSwitch {
    @JvmStatic
    val enabled: Boolean = true
}
