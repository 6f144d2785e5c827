/*
 * Ties the launch activity's subscription on the default EventBus to a lifecycle. The activity is
 * registered on ON_CREATE, then unregistered on ON_DESTROY before this listener removes itself.
 * All other events are ignored.
 */
package app.ui.dialog.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.common.lifecycle.LifecycleEventListener
import com.drakeet.purewriter.ObscureLifecycleEventObserverWrapper
import org.greenrobot.eventbus.EventBus
import app.launch.LaunchActivity

class ObscureLifecycleObserver(
    val viewModel: LaunchActivity,
    val lifecycle: Lifecycle
) : LifecycleEventListener {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // Registering the activity itself makes its subscriber methods receive bus events
                // until destruction.
                EventBus.getDefault().register(viewModel)
            }
            Lifecycle.Event.ON_DESTROY -> {
                // This pairs with the ON_CREATE registration, so the bus stops referencing the
                // destroyed activity.
                EventBus.getDefault().unregister(viewModel)
                // Stop observing once the owner is destroyed
                lifecycle.removeObserver(ObscureLifecycleEventObserverWrapper(this))
            }
            else -> {}
        }
    }
}
