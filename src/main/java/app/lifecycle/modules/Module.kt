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

    abstract fun getIcon(): Int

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

    fun getLogger(): AdLogger = AdLogger(javaClass.simpleName)
}
