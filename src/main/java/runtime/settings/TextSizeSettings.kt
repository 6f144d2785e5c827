package runtime.settings

import app.module.ui.common.settings.SettingsStore

/**
 * 正文字号档位 0..2：用户设置的字号等级 1..3（SettingsStore，FontScaleStore 映射为 1.0/1.2/1.3 倍）减一
 */
class TextSizeSettings(val level: Int) {

    companion object {
        @JvmField
        val instance = TextSizeSettings(1)

        @JvmStatic
        fun current(): TextSizeSettings {
            val grade = SettingsStore.instance.fontScaleGrade()
            return TextSizeSettings((if (grade in 1..3) grade else 2) - 1)
        }
    }
}
