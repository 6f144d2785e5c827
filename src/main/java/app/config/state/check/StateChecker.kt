package app.config.state.check

/** Tells what a config state code means. */
interface StateChecker {
    fun isRunningState(state: Int): Boolean

    fun isFailureState(state: Int): Boolean

    fun isSuccessState(state: Int): Boolean

    fun isDoneState(state: Int): Boolean
}
