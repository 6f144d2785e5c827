// The details that the content tabs page (TabContainerViewModel) logs when an environment check of the content engine fails: platform facts.
package app.frame.env.info

import android.os.Build
import app.base.core.common.di.holder.AppComponentHolder

object EnvDetails {
    fun contextCheckDetail(): String = AppComponentHolder.baseAppComponent.context().packageName

    fun systemCheckDetail(): String = Build.FINGERPRINT

    fun deviceCheckDetail(): String = Build.MODEL

    fun blockedMessage(): String = "environment check failed"
}
