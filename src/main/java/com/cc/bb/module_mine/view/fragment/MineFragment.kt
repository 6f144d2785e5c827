package com.cc.bb.module_mine.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mine.redenvelope.FirstStep
import app.mine.redenvelope.MineLinesClickListener
import app.mine.redenvelope.RedEnvelopeLotteryStep
import app.mine.redenvelope.RedFiveQualificationStep
import app.mine.redenvelope.WithdrawHistoryClickListener
import app.mine.redenvelope.WithdrawTimeTipsStep
import app.ranking.item.ImageTextAdapter
import app.ranking.model.RankItemWrapper
import app.ui.dialog.info.InfoDialogFragment
import app.user.viewmodel.MineViewModel
import app.user.viewmodel.ViewModelFactory
import app.user.viewmodel.loadMine
import cn.dwkandroidrwd.hypctsoptic.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.module.withdraw.data.repository.WithdrawRepository
import com.mc.cpyr.wxsdk.WXManager
import kotlinx.coroutines.launch

/**
 * The mine tab's page (app.home.tabs.MineTab asks for it after the review period): the signed-in user, the gold
 * balance and the red-envelope lines that the coin server offers. A line's tap withdraws it ([MineLinesClickListener]:
 * the balance check, then WeChat sign-in, whose answer comes to [source]). When the page first shows, it runs its chain
 * of steps (app/mine/redenvelope) one after another: the red-envelope lottery dialog, the withdraw-time tip, the
 * welfare's first step and its award; a step that answers false stops the chain until [onStepFinished].
 */
@Route(path = "/mine/fm/home")
class MineFragment : Fragment() {

    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelFactory()).get(MineViewModel::class.java)
    }

    /** The red-envelope lines, the selected one withdrawn. */
    val lines = ArrayList<RankItemWrapper>()
    val wxLazy = lazy { WXManager(requireContext(), this) }
    private val linesAdapter = ImageTextAdapter()

    private val steps by lazy {
        listOf(RedEnvelopeLotteryStep(this), WithdrawTimeTipsStep(this), FirstStep(this), RedFiveQualificationStep(this))
    }
    private var next = -1

    /** WeChat's sign-in answer: with the account, the selected line is withdrawn to it and the server's answer shown. */
    val source = WXManager.ResultCallback { code, profile ->
        val openId = profile?.openId
        val coins = lines.firstOrNull { it.isSelected }?.reward?.coins
        if (code == 200 && openId != null && coins != null) {
            WithdrawRepository.withdraw(requireContext(), coins, openId)?.observe(viewLifecycleOwner) {
                InfoDialogFragment.newInstance(it.code == 200).show(childFragmentManager, "MineWithdrawResult")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.mine_home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val nickname = view.findViewById<TextView>(R.id.mine_nickname)
        val userId = view.findViewById<TextView>(R.id.mine_user_id)
        val balance = view.findViewById<TextView>(R.id.mine_balance)
        viewModel.stateData.observe(viewLifecycleOwner) {
            nickname.text = it?.nickName
            userId.text = it?.userId
        }
        WithdrawRepository.coinBalance.observe(viewLifecycleOwner) { balance.text = "$it" }
        view.findViewById<RecyclerView>(R.id.mine_lines).apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = linesAdapter
        }
        linesAdapter.setOnItemClickListener(MineLinesClickListener(this))
        WithdrawRepository.getCoinConfig(requireContext())?.observe(viewLifecycleOwner) { config ->
            lines.clear()
            config.data?.mapTo(lines) { RankItemWrapper().apply { info = it } }
            linesAdapter.setList(lines)
        }
        view.findViewById<View>(R.id.mine_history).setOnClickListener(WithdrawHistoryClickListener(this))
        viewModel.loadMine()
    }

    override fun onResume() {
        super.onResume()
        if (next < 0) runSteps(0)
    }

    private fun runSteps(from: Int) {
        next = from
        viewLifecycleOwner.lifecycleScope.launch {
            while (next < steps.size) {
                if (!steps[next++].execute()) return@launch
            }
        }
    }

    companion object {
        fun getViewModel(fragment: MineFragment): MineViewModel = fragment.viewModel

        /** A step that stopped the chain has ended: the steps after it run. */
        fun onStepFinished(fragment: MineFragment) = fragment.runSteps(fragment.next)
    }
}
