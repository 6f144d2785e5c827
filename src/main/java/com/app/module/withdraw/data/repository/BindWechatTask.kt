package com.app.module.withdraw.data.repository

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import app.config.ConfigFetchLambda
import app.config.ConfigLauncher
import app.config.GoldBalanceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Once the loading dialog shows (status -1), withdraws the day's video reward to the WeChat account of [openId];
 * the server's answer goes to [result], and the dialog is closed.
 */
class BindWechatTask(
    val scope: CoroutineScope,
    val openId: String,
    val result: MutableLiveData<Any>,
    val dialog: DialogFragment,
) : (Any?) -> Unit {
    override fun invoke(status: Any?) {
        if ((status as Number).toInt() == -1) {
            scope.launch(Dispatchers.IO) {
                ConfigFetchLambda(ConfigLauncher(openId, GoldBalanceManager.ClaimCallback(result::postValue), dialog)).execute(this)
            }
        }
    }
}
