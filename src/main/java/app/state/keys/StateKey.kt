package app.state.keys

/** The keys of the states that [app.state.StateRepository] keeps. */
enum class StateKey {
    COUNTER
}
