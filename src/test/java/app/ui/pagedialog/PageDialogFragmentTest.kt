package app.ui.pagedialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The step reward's page dialog, showing when its activity is re-created (as on rotation), comes back with its count. */
@RunWith(RobolectricTestRunner::class)
class PageDialogFragmentTest {

    @Test
    fun theDialogComesBackWithItsCountWhenTheActivityIsRecreated() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        PageDialogFragment("title", 3).showDialog(controller.get().supportFragmentManager, PageDialogFragment.TAG)
        shadowOf(Looper.getMainLooper()).idle()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = controller.get().supportFragmentManager.findFragmentByTag(PageDialogFragment.TAG) as PageDialogFragment
        assertEquals("6", dialog.binding.countView.text.toString())
    }
}
