package com.data.net.model.state.result

/**
 * The state of a request as a screen shows it: running, done, or failed with a message.
 */
class LoadResult(val isLoading: Boolean, val isSuccess: Boolean, val isError: Boolean, val message: String? = null)
