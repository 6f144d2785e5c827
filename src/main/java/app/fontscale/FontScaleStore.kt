/*
 * Keeps the font scale grade read from settings and exposes it both as a raw grade and as a
 * LiveData of float scale factors mapped by ScaleMapper; the grade is set once at construction.
 */
package app.fontscale

import androidx.lifecycle.LiveData
import app.common.security.crypto.strings.StringCipher
import app.module.ui.common.settings.SettingsStore
import support.livedata.MappingObserver
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

class FontScaleStore {

    val scaleLiveData = MutableLiveData<Int>()

    /**
     * Created on first read of scale, so the mediator and its link to scaleLiveData exist only
     * once something asks for the float value.
     */
    private val container = lazy {
        val distinctSource = scaleLiveData
        MediatorLiveData<Float>().apply {
            addSource(
                distinctSource, MappingObserver(this,
                    ScaleMapper(this@FontScaleStore)
                )
            )
        }
    }

    init {
        // For example, a stored grade of 0 or 5 becomes 2.
        val grade = SettingsStore.instance.fontScaleGrade()
        // Grades outside 1..3 fall back to grade 2
        scaleLiveData.setValue(if (grade != 1 && grade != 2 && grade != 3) 2 else grade)
    }

    val scale: LiveData<Float>
        get() = container.value

    companion object {

        val instance: FontScaleStore by lazy {
            FontScaleStore()
        }

        init {
            StringCipher.decode(byteArrayOf(), 128)
        }

    }

}
