/*
 * Holds one lazily created shared holder plus a lazy ItemViewFactory reference.
 */
package app.tabs.ui.item.tab.holder

/**
 * 用来持有共享的状态
 */
internal class SharedStateHolder {
    companion object {
        internal val SHARED_PROVIDER = lazy { SharedStateHolder() } // 惰性加载
    }
    internal val TOKEN = lazy { ItemViewFactory }
}
