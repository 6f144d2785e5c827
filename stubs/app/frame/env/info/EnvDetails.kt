// Stand-in for the details that the content engine's environment guard reports (the engine is not available): platform facts.
package app.frame.env.info

import android.os.Build
import app.base.core.common.di.holder.AppComponentHolder

object EnvDetails {
    fun contextCheckDetail(): String = AppComponentHolder.baseAppComponent.context().packageName

    fun systemCheckDetail(): String = Build.FINGERPRINT

    fun deviceCheckDetail(): String = Build.MODEL

    fun blockedMessage(): String = "environment check failed"
}
