package app.mine.award.dialog

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.base.core.common.di.holder.baseAppComponent

/** The link in the red-envelope lottery dialog's title: it opens the home's lottery tab (MainActivity's m_action_lottery). */
object LotteryTitleClickAction : () -> Unit {
    override fun invoke() {
        LocalBroadcastManager.getInstance(baseAppComponent.context()).sendBroadcast(Intent("m_action_lottery"))
    }
}
