/*
 * Click handler for the history page's back button that finishes the whole host Activity, not just
 * the Fragment.
 */
package app.withdraw.coin.listener

import android.view.View
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinHistoryFragment

/**
 * 点击返回按钮关闭当前页面
 */
class HistoryBackListener(private val fragment: WithDrawCoinHistoryFragment) : View.OnClickListener {

    /**
     * requireActivity throws IllegalStateException if the fragment is no longer attached.
     */
    override fun onClick(v: View) {
        // 关闭 Fragment（所在 Activity）
        fragment.requireActivity().finish()
    }
}
