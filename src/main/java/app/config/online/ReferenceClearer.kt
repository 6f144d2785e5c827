package app.config.online

object ReferenceClearer : OooOOO0.oOoOoO0o.oOoOoO0o.OOOO00.oOoOoO0o {
    override fun run() {
        SessionManager.refreshSubscription = null
    }
}
