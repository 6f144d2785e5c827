/*
 * Runs suspend blocks in the view model's coroutine scope, so they are cancelled when the view
 * model is cleared.
 */
package com.app.api.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class ApiViewModel : ViewModel() {
    fun <T> launch(block: suspend () -> T): Job = viewModelScope
        .launch {
            // Any Throwable, including cancellation, is caught and printed here; the block's
            // result is discarded.
            try {
                block.invoke()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
}
