/*
 * A view model whose construction makes one StringDecoder call and builds one MutableLiveData,
 * keeping neither.
 */
package app.purse.init

import app.base.viewmodel.BaseViewModel
import androidx.lifecycle.MutableLiveData
import support.text.StringDecoder

class PurseInitializer : BaseViewModel() {
    init {
        // 返回值均未保留，只保留调用本身
        StringDecoder.decode(byteArrayOf(), 57)
        MutableLiveData<Any>()
    }
}
