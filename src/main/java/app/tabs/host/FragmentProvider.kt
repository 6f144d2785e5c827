package app.tabs.host

import androidx.fragment.app.Fragment
import app.ad.functional.ConsumerAction

/**
 * Tab Fragment 提供者
 */
interface FragmentProvider {
    /**
     * 创建对应位置的Fragment
     *
     * @param position 位置
     * @param title    每一项对应的标题
     * @return 创建好的 Fragment
     */
    fun createFragment(position: Int, title: String): Fragment?

    /**
     * 准备完成回调
     *
     * @param readyCallback 准备完成回调
     */
    fun fetchReady(readyCallback: ConsumerAction<Boolean?>)
}
