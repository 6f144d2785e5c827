/*
 * Stores a non-null database result in the view model's signState, then recomputes the early-riser
 * text, even for null results.
 */
package app.signin.getupearly

import app.signin.db.model.GetUpEarlyData
import io.reactivex.rxjava3.functions.Consumer

class ModelUpdateConsumer<T : GetUpEarlyData?>(private val viewModel: GetUpEarlyViewModel) : Consumer<T> {
    @Throws(Throwable::class)
    override fun accept(data: T) {
        if (data != null)
            viewModel.signState = data
        viewModel.updateEarlyCount()
    }
}
