package com.vellafen.baselib.view.state

/** What a StateLayout shows: its content (DEFAULT), loading, no data or an error. */
enum class StateStatus { DEFAULT, LOADING, NO_DATA, ERROR }
