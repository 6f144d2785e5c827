package app.auth.callback

/** Receives the outcome of a social sign-in step (SocialManager.login / updateUserInfo). */
interface LoginCallback {
    fun onLoginResult(result: LoginResult?)
}
