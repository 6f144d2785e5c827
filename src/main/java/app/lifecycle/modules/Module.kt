package app.lifecycle.modules

import androidx.fragment.app.Fragment
import app.ad.functional.BiAction
import app.base.common.support.diagnostics.logging.AdLogger
import app.data.item.dao.ChoiceItem
import app.data.item.dao.ItemOption
import app.data.item.dao.TabGroup

/**
 * A popup scene: the card it shows ([createState], kept as [config]), the steps it runs
 * ([getDependencies]), its icon, whether it can be shown now, and the fragment that shows its result.
 */
abstract class Module {

    /** The scene's card, made once. */
    val config: ChoiceItem by lazy { createState() }

    abstract fun createState(): ChoiceItem

    open fun getDependencies(): TabGroup = TabGroup("", "", emptyList())

    /** 0 for the scenes that have no icon (HighlightPanel). */
    open fun getIcon(): Int = 0

    open fun isEnabled(target: Any?): Boolean = true

    open suspend fun checkAvailable(target: Any?): Boolean = isEnabled(target)

    /** The scene's option, if it has one. */
    open fun getOption(): ItemOption? = null

    /** Updates the card's texts before it is shown; false when it cannot be shown. */
    open suspend fun refresh(target: Any): Boolean = true

    open fun findFragment(callback: BiAction<Fragment, Boolean>): Fragment? = null

    /** The card, for the steps that update its texts. */
    fun getModule(): ChoiceItem = config

    @get:JvmName("moduleState")
    val module: ChoiceItem
        get() = config

    fun currentState(): ChoiceItem = config

    fun getItem(): ChoiceItem = config

    fun choiceItem(): ChoiceItem = config

    /** [getIcon], as the scene pages read it. */
    val iconRes: Int
        get() = getIcon()

    /** The texts of the scene's prompt and award pages; no module sets them (which card fields hold them is not in the code). */
    val promptInfo = PromptInfo()
    val awardInfo = AwardInfo()

    /** Called when the prompt's first button is tapped; what a click records is not in the code, so no module does anything. */
    open fun recordClick() {}

    fun getLogger(): AdLogger = AdLogger(javaClass.simpleName)
}

/** The prompt page's texts (`app.ui.finger.dialog`): its type (17: the battery level follows the message), message, title and two buttons. */
class PromptInfo(
    var type: Int = 0,
    var message: String = "",
    var title: String = "",
    var buttonText: String = "",
    var secondButtonText: String = "",
)

/** The award page's texts (`app.fingerprint.guide`), and whether the scene closes when the page ends. */
class AwardInfo(
    var title: String = "",
    var description: String = "",
    var buttonText: String = "",
    var dismissOnFinish: Boolean = false,
)
