package app.recents.exclude

import android.app.ActivityManager
import app.base.ui.BaseActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import text.codec.StringDecoder

/**
 * 최근 작업(Recent Task) 목록에서의 노출 여부를 업데이트합니다.
 * @param excludeFromRecents true일 경우 목록에서 제외, false일 경우 노출합니다.
 * @param isRealTime true일 경우 코루틴에서 비동기로 반영하고, false일 경우 바로 반영합니다.
 */
fun BaseActivity.manageRecentExclusionSetting(excludeFromRecents: Boolean, isRealTime: Boolean = true) {
    if(isRealTime) {
        GlobalScope.launch {
            (getSystemService(StringDecoder.decode(byteArrayOf(), 15)) as? ActivityManager)
                ?.appTasks?.forEach {
                it.setExcludeFromRecents(excludeFromRecents)
            }
        }
    } else {
        (getSystemService(StringDecoder.decode(byteArrayOf(), 219)) as? ActivityManager)
            ?.appTasks?.forEach {
            it.setExcludeFromRecents(excludeFromRecents)
        }
    }
}
