/*
 * Parses a JSON string into an ItemBatch with the repository's lazily created Gson and posts the
 * result to the repository's LiveData.
 */
package app.step.data

import app.step.provider.ItemBatch
import io.reactivex.rxjava3.functions.Consumer

class StepDataParser(
    val repository: StepRepository
) : Consumer<String> {
    override fun accept(ans: String?) {
        if (ans != null) {
            repository.subject.postValue(
                try {
                    repository.gson.value.fromJson(ans, ItemBatch::class.java)
                } catch (e: Exception) {
                    // Malformed JSON posts an empty batch with zero.
                    ItemBatch(arrayListOf(), 0)
                }
            )

        }
    }
}
