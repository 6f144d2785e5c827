package common.settings

import app.module.ui.common.settings.SettingsStore

/** The app's font size setting as a level from 0 (its grades 1..3 less one). */
class FontSizeSettings private constructor() {

    fun getFontSize(): Int = SettingsStore.instance.fontScaleGrade() - 1

    companion object {
        val instance by lazy { FontSizeSettings() }
    }
}
