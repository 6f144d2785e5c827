package app.toast

/** The state a screen part is in: loaded with data, or empty. */
sealed class UiState {
    class Success<T>(val data: T) : UiState()

    object Empty : UiState()
}
