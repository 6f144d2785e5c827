package app.chat.ui.observer

import app.livedata.stickyfix.FilteringConsumer
import app.message.item.model.MessageItem
import app.sdk.ui.view.splash.dialog.SplashAdDialog
import app.sdk.ui.view.splash.dialog.SplashDialogConfig
import com.mc.cpyr.chat.ui.HomeFragment

/**
 * Shows the reward video for the red packet that the user chose to open; its events go to [HomeEventConsumer], which
 * opens the packet's award once the video is over. The video plays in the reward-video position that the app's ad
 * config registers (com.xd.run.app.App.AdConfig: "video").
 */
class AwardAdLauncher(
    val fragment: HomeFragment,
    val message: MessageItem,
    val index: Int,
    val enabled: Boolean,
) : Runnable {
    override fun run() {
        val position = "video"
        SplashAdDialog.newInstance(
            SplashDialogConfig(position, true, false, true),
            FilteringConsumer(HomeEventConsumer(fragment, message, index, enabled))
        ).show(fragment.childFragmentManager, position)
    }
}
