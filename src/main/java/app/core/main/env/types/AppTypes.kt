package app.core.main.env.types

/** The app's types, looked up once the environment is set up. The tree names no type to look up yet. */
object AppTypes {
    @JvmStatic
    fun lookup() {
    }
}
