package com.app.module.withdraw.data.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ads.config.RewardResponse
import app.ads.config.WithdrawHistory
import app.config.GoldBalanceManager
import app.toast.ToastUtils
import cn.dwkandroidrwd.hypctsoptic.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The coin withdraw: the amounts on offer, the balance, and the withdraw itself. */
object WithdrawRepository {

    /** The balance the withdraw screen shows. */
    val coinBalance: LiveData<Int>
        get() = GoldBalanceManager.balanceLiveData

    /** The amounts that can be withdrawn (money and the coins each costs). */
    fun getCoinConfig(context: Context): LiveData<RewardResponse>? {
        GoldBalanceManager.requireHostContext(context)
        val result = MutableLiveData<RewardResponse>()
        GoldBalanceManager.getLifecycleScope(context).launch(Dispatchers.IO) {
            try {
                result.postValue(GoldBalanceManager.lazyRuleFactory.value.fetchRewardResponse())
            } catch (e: Exception) {
                GoldBalanceManager.eventTracker.log("coin config not loaded: " + e.message)
            }
        }
        return result
    }

    /**
     * Withdraws the coins of [optionId] to the WeChat account of [openId]; the server's answer comes in the
     * returned LiveData and the balance it keeps is shown. Null while another request runs.
     */
    fun withdraw(context: Context, optionId: String, openId: String): LiveData<WithdrawHistory>? {
        val loading = GoldBalanceManager.loading
        if (!loading.compareAndSet(false, true)) {
            GoldBalanceManager.eventTracker.log("a request is running")
            return null
        }
        GoldBalanceManager.requireHostContext(context)
        val result = MutableLiveData<WithdrawHistory>()
        GoldBalanceManager.getLifecycleScope(context).launch(Dispatchers.IO) {
            try {
                val answer = GoldBalanceManager.lazyRuleFactory.value.withdraw(optionId, openId)
                launch(Dispatchers.Main) {
                    if (answer.code == 200) {
                        GoldBalanceManager.pendingCount = answer.amount
                        GoldBalanceManager.balanceLiveData.postValue(answer.amount)
                    }
                    result.postValue(answer)
                    loading.set(false)
                }
            } catch (e: Exception) {
                loading.set(false)
                launch(Dispatchers.Main) {
                    GoldBalanceManager.eventTracker.log("withdraw failed: " + e.message)
                    ToastUtils.showStringRes(R.string.tm5)
                }
            }
        }
        return result
    }
}
