package app.module.ui.common.settings

import com.tencent.mmkv.MMKV

/** The user's settings kept in the default MMKV store: the font-scale grade (1..3) that FontScaleStore maps to a text scale. */
class SettingsStore {

    private val mmkv: MMKV by lazy { MMKV.defaultMMKV() }

    fun fontScaleGrade(): Int = mmkv.decodeInt(KEY_FONT_SCALE_GRADE, 2)

    companion object {
        private const val KEY_FONT_SCALE_GRADE = "font_scale_grade"

        val instance: SettingsStore by lazy { SettingsStore() }
    }
}
