package app.state.types

/** A counter's state ([app.state.keys.StateKey.COUNTER]). */
class CountState(val count: Int)
