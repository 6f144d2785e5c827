package common.ui.font.settings

import app.module.ui.common.settings.SettingsStore

/** The app's font size setting as a level from 0 (its grades 1..3 less one). */
class FontSettings private constructor() {

    fun getFontLevel(): Int = SettingsStore.instance.fontScaleGrade() - 1

    companion object {
        private val lazyInstance = lazy { FontSettings() }

        fun getInstance(): FontSettings = lazyInstance.value
    }
}
