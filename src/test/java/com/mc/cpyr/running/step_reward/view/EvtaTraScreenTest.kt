package com.mc.cpyr.running.step_reward.view

import android.view.View
import android.view.ViewGroup
import app.ads.config.RewardConfig
import app.config.GoldBalanceManager
import app.container.pageHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The step-reward page (route /step/reward/main) in the app's page host: with five step rewards taken today (the
 * reward config's evtaTra), it binds five received entries, whose text it hides. The page then reads the day's steps
 * from the step provider, which its model looks up by a hidden ARouter path: ARouter rejects the placeholder, so the
 * page's start stops there (README), before its step text, progress, buttons and ad.
 */
@RunWith(RobolectricTestRunner::class)
class EvtaTraScreenTest {

    @Test
    fun fiveTakenRewardsShowAsFiveReceivedEntries() {
        val config = GoldBalanceManager.currentConfig
        GoldBalanceManager.currentConfig = RewardConfig().apply { evtaTra = 5 }
        val host = pageHost("/step/reward/main")
        try {
            // the start stops at the step provider's hidden path (README); what it bound before stays
            runCatching { host.setup() }
        } finally {
            GoldBalanceManager.currentConfig = config
        }
        val page = host.get().supportFragmentManager.fragments.filterIsInstance<EvtaTraFragment>().single()
        assertEquals(5, page.stepRewards.size)
        val binding = page.binding
        listOf(binding.clReward1, binding.clReward2, binding.clReward3, binding.clReward4, binding.clReward5).forEach {
            assertEquals(View.INVISIBLE, (it as ViewGroup).getChildAt(0).visibility)
        }
    }
}
