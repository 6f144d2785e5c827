/*
 * On animation end, puts a new random ChatState into the fragment's view model and saves it as
 * JSON under the scene name. The start, cancel and repeat callbacks do nothing.
 */
package app.chat.ui.observer

import android.animation.Animator
import app.chat.list.viewmodel.ChatState
import app.chat.list.viewmodel.SceneState
import app.livedata.stickyfix.PrefsStore
import com.google.gson.Gson
import com.mc.cpyr.chat.ui.PopularityFragment
import kotlin.random.Random

class PopularityAnimatorListener(@JvmField val fragment: PopularityFragment) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator?) {
    }

    override fun onAnimationEnd(animation: Animator?) {
        val initialState = PopularityFragment.zero
        // Throws ClassCastException if the view model is not a SceneState.
        val chatState: SceneState = fragment.viewModel as SceneState
        // nextInt's upper bound is exclusive, so 500..699 plus 200 gives a count of 700..899. The
        // percentage falls in 82.0 up to, but not including, 96.99.
        val newState = ChatState(
            true,
            Random.nextInt(500, 700) + 200,
            System.currentTimeMillis(),
            Random.nextDouble(82.0, 96.99)
        )
        chatState.sceneData.setValue(newState)
        // Saving the same object right after publishing it keeps the stored copy equal to the live
        // value.
        PrefsStore.putString(chatState.sceneName, Gson().toJson(newState))
    }

    override fun onAnimationCancel(animation: Animator?) {
    }

    override fun onAnimationRepeat(animation: Animator?) {
    }
}
