package app.chat.list.viewmodel

import app.ui.base.binding.list.DataViewModel
import androidx.lifecycle.MutableLiveData
import o0O00o00.oO0o0o.oOOo0OO

/**
 * 页面场景状态管理器
 * @property sceneData 场景数据
 */
class SceneState : DataViewModel() {
    
    /** 场景名称 */
    public final val sceneName: String = oOOo0OO.ooO0Oo(byteArrayOf(), 106)
    
    /** 当前场景的数据状态 */
    var sceneData = MutableLiveData<ChatState>()
    
}
