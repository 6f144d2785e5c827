// Stand-in for the award SDK (not available): init keeps the context and the info it is given; nothing else calls it.
package common.award.sdk

import android.content.Context
import common.award.AwardInfo

object AwardSdk {
    var context: Context? = null
        private set

    var info: AwardInfo? = null
        private set

    @JvmStatic
    fun init(context: Context, info: AwardInfo) {
        this.context = context.applicationContext
        this.info = info
    }
}
