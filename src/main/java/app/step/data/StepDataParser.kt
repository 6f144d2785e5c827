package app.step.data

import app.step.provider.ItemBatch
import vendor.callbacks.ValueConsumer

class StepDataParser(
    val repository: StepRepository
) : ValueConsumer<String> {
    override fun accept(ans: String?) {
        if (ans != null) {
            repository.subject.post(
                try {
                    repository.gson.value.fromJson(ans, ItemBatch::class.java)
                } catch (e: Exception) {
                    ItemBatch(arrayListOf(), 0)
                }
            )

        }
    }
}
