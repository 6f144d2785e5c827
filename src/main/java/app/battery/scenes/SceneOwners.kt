package app.battery.scenes

import androidx.lifecycle.MutableLiveData
import app.ad.functional.TransformAction
import app.data.item.dao.ActionItem
import app.data.item.dao.ChoiceItem
import java.util.concurrent.atomic.AtomicReference

// The owners that the app-list scenes' steps (FindTabLambda, KeywordHighlighter, PendingKeywordHighlighter,
// RandomNumberTask, SearchAdapter, RecentAppsHighlighter) fill: the card they write to and the items they keep.
// No file of the tree declares or constructs them; they hold only what those steps read and write.

/** The tab that FindTabLambda found and the status text it posts. */
open class AdLog {
    @JvmField
    val currentTab = AtomicReference<ActionItem?>()
    private val status = Status()

    fun status(): Status = status

    class Status : MutableLiveData<String>() {
        fun post(text: String) = postValue(text)
    }
}

class RandomValueScene(private val card: ChoiceItem) {
    fun choice(): ChoiceItem = card
}

class PendingValueScene(private val card: ChoiceItem) {
    @JvmField
    val stateRef = AtomicReference<ActionItem?>()

    fun choice(): ChoiceItem = card
}

class RandomInfo(private val card: ChoiceItem) {
    fun getItem(): ChoiceItem = card
}

class AwardInfo(private val card: ChoiceItem) {
    @JvmField
    val cachedEntries = AtomicReference<List<ActionItem>?>()

    fun getEntries(): List<ActionItem>? = cachedEntries.get()

    fun getItem(): ChoiceItem = card
}

class RecentAppsViewModel(private val target: TransformAction<CharSequence, Any?>) {
    @JvmField
    val tabs = AtomicReference<List<ActionItem>>()

    fun currentApps(): List<ActionItem>? = tabs.get()

    fun highlightTarget(): TransformAction<CharSequence, Any?> = target
}

// The steps write the card's texts through setters.
internal fun ChoiceItem.setLabel(text: CharSequence) { label = text }

internal fun ChoiceItem.setDescription(text: CharSequence) { description = text }

internal fun ChoiceItem.setValue(text: CharSequence) { value = text }

/** The battery scene puts on its card how much the level fell (checkBattery). */
internal fun ChoiceItem.updateState(text: String) { summary = text }
