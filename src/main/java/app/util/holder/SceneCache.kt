/*
 * Keeps one lazily created SceneCache, reached through getInstance, holding a lazily parsed
 * ItemList config and a map of FragmentTab pages keyed by type. The config is logged and then
 * parsed with Gson on the first read of configLazy.value, and a parse exception leaves it null.
 */
package app.util.holder

import app.model.ItemList
import app.security.strings.codec.core.impl.ByteStringDecoder
import app.tabs.ui.item.tab.theme.FragmentTab
import app.lifecycle.util.LogHelper
import com.google.gson.Gson
import o0O00o00.oO0o0o.oOOo0OO

/**
 * 场景数据缓存管理器(单例模式)
 * 功能：缓存场景配置和页面数据
 */
class SceneCache {
    
    /** 场景配置缓存 - 第一次使用时才初始化 */
    val configLazy = lazy {
        // 解析内置的场景配置(JSON字符串)
        val sceneConfig = ByteStringDecoder.decode(byteArrayOf(), 203)
        LogHelper.logInfo(oOOo0OO.ooO0Oo(byteArrayOf(), 246), ByteStringDecoder.decode(byteArrayOf(), 174) + sceneConfig)
        try {
            Gson().fromJson(sceneConfig, ItemList::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**存放tab页面，按类型索引*/
    val pagesLazy = lazy { LinkedHashMap<Int, FragmentTab>() }
    
    /**
     * 添加tab页面到缓存
     * @param tab 要缓存的tab页面
     */
    fun putPage(tab: FragmentTab) {
        // In the LinkedHashMap a tab with an already cached type replaces the earlier one but
        // keeps its original iteration position.
        pagesLazy.value.put(tab.type, tab)
    }

    companion object {
        /** 单例实例 */
        val instanceLazy = lazy { SceneCache() }

        init {
            // 解码结果未使用
            oOOo0OO.ooO0Oo(byteArrayOf(), 197)
        }
        
        /**
         * 获取单例实例
         */
        fun getInstance(): SceneCache {
            return instanceLazy.value
        }
    }
}
