package com.mc.cpyr.running.step_reward.view.widget.progress

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The step reward's progress bar, drawn before it is given its labels, draws its bar without them. */
@RunWith(RobolectricTestRunner::class)
class FloatImageProgressBarTest {

    @Test
    fun aBarWithoutLabelsDraws() {
        val bar = FloatImageProgressBar(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build())
        bar.layout(0, 0, 300, 60)
        bar.draw(Canvas(Bitmap.createBitmap(300, 60, Bitmap.Config.ARGB_8888)))
    }
}
