package com.mc.cpyr.appinclude

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.dwkandroidrwd.hypctsoptic.R
import core.ui.feature.page.databinding.LayoutBftBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Data binding starts at the app's root mapper: the chat home's layout, which only the chat module's mapper lists,
 * binds to its class through the modules that the root mapper's collectDependencies joins.
 */
@RunWith(RobolectricTestRunner::class)
class MapperChainTest {

    @Test
    fun aModuleLayoutBindsThroughTheRootMapper() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.bft, null, false)
        assertTrue(binding is LayoutBftBinding)
    }
}
