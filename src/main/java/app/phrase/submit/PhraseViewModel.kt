/*
 * Backs a phrase screen with LiveData for the question set, record pair, request config, a status
 * code and a counter, and listens to a lazily built GoldAwardController. Construction launches the
 * Subscribe and LoadPhrase blocks. Each onProgress call may set a status, wait, and then reload
 * phrases and bump the counter when loaded is set.
 */
package app.phrase.submit

import android.util.Log
import android.widget.Toast
import app.base.viewmodel.BaseViewModel
import app.base.viewmodel.launchSafely
import app.config.model.NamedFlag
import app.config.model.QuestionSet
import app.config.model.RecordPair
import app.config.model.RequestConfig
import app.base.core.common.di.holder.AppComponentHolder
import app.gold.award.GoldAwardController
import app.gold.award.GoldAwardController.ProgressListener
import app.gold.award.Phrases
import app.util.format.StringFormatter
import app.util.strings.ByteStringDecoder
import com.mc.cpyr.lib_common.dialog.GameAwardType
import kotlinx.coroutines.delay
import androidx.lifecycle.MutableLiveData
import lib.text.StringDecoder

class PhraseViewModel : BaseViewModel(), ProgressListener {

    /**
     * The Lazy is kept as a field, so the state delegate and stateLazy share one Phrases built on
     * first read.
     */
    private val stateLazy = lazy { Phrases() }
    val state by stateLazy
    var active: Boolean = false

    /**
     * Volatile so a write made elsewhere is seen by the reads in onProgress and its coroutine.
     */
    @Volatile
    var loaded = false

    val pagesData = MutableLiveData<QuestionSet>()
    val phrasesData = MutableLiveData<RecordPair>()
    val resultData = MutableLiveData<RequestConfig>()
    val statusData = MutableLiveData<Int>()
    val clickCount = MutableLiveData(defaultCode)
    /**
     * Holds the Lazy itself, so no controller exists and no callbacks arrive until its value is
     * read.
     */
    val stateHolder = lazy {
        GoldAwardController().apply { progressListener = this@PhraseViewModel }
    }

    init {
        // Both blocks start at construction in this order, each given this view model and null.
        launchSafely(block = Subscribe(this, null))
        launchSafely(block = LoadPhrase(this, null))
    }

    /** Returns the first tag whose label equals the current question's title. */
    fun findPhrase(): NamedFlag? {
        val question = pagesData.value
        if (question == null) {
            Log.i(StringDecoder.decode(byteArrayOf(), 150), ByteStringDecoder.decode(byteArrayOf(), 153))
            return null
        }
        var current: NamedFlag? = null
        // The break keeps only the first matching tag; no tags or no match returns null.
        for (flag in question.tags) {
            if (flag.label == question.title) {
                current = flag
                break
            }
        }
        return current
    }

    fun showToast(s: String) {
        // Uses the component holder's context, so the toast needs no activity.
        Toast.makeText(
            AppComponentHolder.baseAppComponent.context, s, Toast.LENGTH_SHORT
        ).show()
    }

    override fun notifyAward(
        progress: Float, strUri: Int, type: GameAwardType
    ) {
        // Only logs the award and changes no LiveData.
        val tag = ByteStringDecoder.decode(byteArrayOf(), 101)
        val builder = StringBuilder()
        builder.append(StringDecoder.decode(byteArrayOf(), 192))
        builder.append(progress)
        StringFormatter.appendDecoded(byteArrayOf(), 209, builder, strUri)
        Log.i(tag, builder.append(ByteStringDecoder.decode(byteArrayOf(), 210)).append(type).toString())
    }

    override fun onProgress(progress: Float) {
        Log.i(
            ByteStringDecoder.decode(byteArrayOf(), 39),
            ByteStringDecoder.decode(byteArrayOf(), 245) + loaded + ByteStringDecoder.decode(byteArrayOf(), 57) + progress
        )
        launchSafely {
            // With progress 0.5 and loaded true, status becomes 1, then after 300 ms LoadPhrase
            // runs again and the counter goes 0 to 1; progress 0 skips the status and delay.
            if (progress > 0) {
                statusData.value = if (loaded) {
                    1
                } else {
                    2
                }
                delay(300)
            }
            if (loaded) {
                launchSafely(block = LoadPhrase(this@PhraseViewModel, null))
                clickCount.value = (clickCount.value ?: 0) + 1
            }
        }
    }

    companion object {
        const val defaultCode = 0
    }
}
