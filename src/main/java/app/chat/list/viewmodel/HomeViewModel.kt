/*
 * Loads award scene info for a group from the repository and publishes it through sceneLiveData,
 * showing a dialog while the flow is collected. A successful result sets sceneLiveData and an
 * error shows a toast. In both cases an event is reported only when the scene name equals
 * AwardScene.new.name. refreshOnResume runs HomeUnreadLambda on the scope inherited from
 * ChatViewModelBase.
 */
package app.chat.list.viewmodel

import app.repo.result.LoadResult
import app.livedata.stickyfix.StickyFixLiveData
import app.exchange.payload.AwardInfo
import app.rpg.repository.RpgRepository
import app.stats.store.EventReporter.reportEvent
import app.security.strings.codec.core.impl.ByteStringDecoder
import app.display.launchSafely
import app.toast2.showToast
import app.model3.NamedId
import com.mc.cpyr.rgp.model.data.AwardScene
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import o0O00o00.oO0o0o.oOOo0OO

class HomeViewModel(repository: RpgRepository) : ChatViewModelBase(repository) {
    init {
        // 创建后未保存的实例
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
    }

    val sceneLiveData = StickyFixLiveData<AwardInfo>()

    init {
        // 创建后未保存的实例
        MutableLiveData<Any>()
    }

    val loadingState = MutableLiveData<NamedId>()
    
    val isLoading = MutableLiveData<Boolean>()

    /** Raises [isLoading] when the user's wallet has a withdraw option within reach (HomeUnreadLambda). */
    fun refreshOnResume() {
        scope.launch { HomeUnreadLambda(this@HomeViewModel)() }
    }

    fun loadScene(groupId: String, sceneName: String) {
        launchSafely {
            showDialog("")
            repository.fetchGroupInfo(groupId, sceneName).collect { result: LoadResult<AwardInfo> ->
                when {
                    result.isSuccess() -> {
                        sceneLiveData.setValue(result.data!!)
                        // Scenes other than the new one update or toast without reporting any
                        // event.
                        if (sceneName == AwardScene.new.name) {
                            reportEvent(ByteStringDecoder.decode(byteArrayOf(), 100))
                        }
                    }
                    result.isError() -> {
                        showToast(result.error.toString())
                        if (sceneName == AwardScene.new.name) {
                            reportEvent(oOOo0OO.ooO0Oo(byteArrayOf(), 187))
                        }
                    }
                }
                // This runs after every emitted result, including one that is neither success nor
                // error, while showDialog runs only once per loadScene call.
                dismissDialog()
            }
        }
    }
}
