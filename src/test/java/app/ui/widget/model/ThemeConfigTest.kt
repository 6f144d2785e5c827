package app.ui.widget.model

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A theme config written to a parcel reads back as written, and the parcel's next entry after it stays readable. */
@RunWith(RobolectricTestRunner::class)
class ThemeConfigTest {

    @Test
    fun aConfigReadsBackFromItsParcelAndLeavesTheNextEntry() {
        val parcel = Parcel.obtain()
        ThemeConfig(RuntimeEnvironment.getApplication()).apply { textSize = 15 }.writeToParcel(parcel, 0)
        parcel.writeString("next")
        parcel.setDataPosition(0)
        assertEquals(15, ThemeConfig.CREATOR.createFromParcel(parcel).textSize)
        assertEquals("next", parcel.readString())
        parcel.recycle()
    }
}
