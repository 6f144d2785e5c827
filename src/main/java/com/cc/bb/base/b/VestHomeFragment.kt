package com.cc.bb.base.b

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.lib.base.core.common.ui.BaseFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.cc.bb.base.b.adapter.TaskAdapter

/**
 * The running tab's page (app.home.tabs.VestTab asks for it during the review period): the gold and its yuan, the
 * day's steps, the tip and reward buttons, the task list and the floating gold, run by [component].
 */
@Route(path = "/vestA07/fm07/home07")
open class VestHomeFragment : BaseFragment() {

    val component = object : VestComponent() {
        override fun getHostFragment(): BaseFragment = this@VestHomeFragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AwardInfo.inflate(inflater, container)
        component.view = binding
        binding.tipButton.setOnClickListener(component.tipClickListener)
        binding.rewardButton.setOnClickListener(component.rewardClickListener)
        binding.taskList.adapter = TaskAdapter().apply { setOnItemClickListener(component.taskItemClickListener) }
        component.suspenseAdapter.attach(binding.suspenseViews, component.suspenseClickListener)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(component)
    }
}

/** The same page where the tab asks for it after the review period. */
@Route(path = "/vestB1/fm/home")
class VestHomeFragmentB : VestHomeFragment()
