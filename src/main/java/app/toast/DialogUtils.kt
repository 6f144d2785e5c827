package app.toast

import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import app.ui.animation.PairedRepeatAnimator
import androidx.lifecycle.LifecycleOwner

object DialogUtils {
    fun lockDialog(binder: DialogFragment) {
        binder.dialog?.setCancelable(false)
        binder.dialog?.setCanceledOnTouchOutside(false)
        binder.dialog?.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
    }

    /**
     * Запускает анимацию масштабирования View
     * @param view View для анимации
     * @param owner владелец, передаваемый аниматору
     * @param normalScale нормальный масштаб (по умолчанию 1.0f)
     * @param maxScale максимальный масштаб (по умолчанию 1.1f)
     * @param duration длительность анимации в миллисекундах (по умолчанию 1000)
     */
    fun zoomView(
        view: View,
        owner: LifecycleOwner,
        normalScale: Float = 1.0f,
        maxScale: Float = 1.1f,
        duration: Long = 1000L
    ) {
        PairedRepeatAnimator(owner, ZoomAnimConfigurer).animate(
            view,
            duration,
            normalScale,
            maxScale,
            normalScale
        )
    }
}
