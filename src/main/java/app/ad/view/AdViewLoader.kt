/*
 * Base class for ad view loaders: a subclass supplies the ad card and a readiness check, and
 * createView wraps the inflated ad in an AspectRatioLayout configured from that card. createView
 * throws before creating the card if the host has no context. A card whose layoutRes is 4 inflates
 * with fallback, or a new ScopeKey when it is null; any other value uses style, or a
 * DefaultSlotInfo. The view's padding is moved onto the container, and the view's own padding is
 * zeroed.
 */
package app.ad.view

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ad.click.AdSlotInfo
import app.ad.render.AdCard
import app.ad.logging.AdViewHost
import app.ad.manager.callback.timeout.AdSlot
import app.ui.layout.AspectRatioLayout
import common.ad.style.DefaultSlotInfo
import common.ad.style.ScopeKey
import androidx.lifecycle.LifecycleOwner
import common.text.StringDecoder
import java.lang.ref.SoftReference

/**
 * # 广告视图加载器抽象类
 *
 * 封装广告视图的创建逻辑
 *
 */
abstract class AdViewLoader {
    
    
    /** 广告视图 */
    @JvmField
    var viewRef: SoftReference<View>? = null
    
    
    /** 获取广告类型 */
    abstract val type: String
    
    
    /**
     * # 创建广告项
     *
     * @param context 上下文对象
     * @param type 广告类型
     * @param activity 页面实例
     * @param param 请求参数
     */
    abstract fun createAdItem(context: Context, type: String, activity: LifecycleOwner?, param: AdSlot): AdCard
    
    /** 检查视图广告是否已准备好 */
    abstract fun checkReady(): Boolean
    
    /**
     * # 创建广告视图
     *
     * @param type 广告类型
     * @param host 广告视图宿主
     * @param style 视图样式信息
     * @param fallback 备用视图样式信息
     * @param param 广告加载请求参数
     * @throws Exception 创建广告视图异常
     * @return 广告视图
     */
    @Throws(Exception::class)
    fun createView(type: String, host: AdViewHost, style: AdSlotInfo?, fallback: AdSlotInfo?, param: AdSlot): View {
        // 获取上下文
        val context = host.context ?: throw Exception(StringDecoder.decode(byteArrayOf(), 210))
        
        // 获取广告配置
        val config = createAdItem(context, type, host.activity as? FragmentActivity, param)
        
        // 获取视图样式
        val info = if (config.layoutRes == 4) fallback ?: ScopeKey() else style ?: DefaultSlotInfo()
        
        // 创建视图容器
        val container = AspectRatioLayout(context)
        
        // 创建广告视图
        val view = info.inflate(context, container, config)
        
        // 重设容器内边距
        container.setPadding(view.paddingStart, view.paddingTop, view.paddingEnd, view.paddingBottom)
        
        // 重设视图内边距
        view.setPadding(0, 0, 0, 0)
        
        // 设置容器宽度比例
        container.ratioWidth = config.style
        
        // 设置容器高度比例
        container.ratioHeight = config.adIndex
        
        // 设置容器视图缩放
        container.scale = 1f
        
        // 设置视图布局模式
        container.cardMode = config.layoutRes
        
        // 添加视图
        container.addView(view)
        
        // 添加布局改变监听
        if (container.isLaidOut && !container.isLayoutRequested) checkReady()
        else container.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            
            // The listener removes itself first, so checkReady runs only on the first layout
            // change. If the container was already laid out with no layout pending, checkReady ran
            // at once and no listener was added.
            override fun onLayoutChange(
                view: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                
                // 移除监听
                view.removeOnLayoutChangeListener(this)
                
                // 检查视图广告是否已准备好
                checkReady()
            }
        })
        
        // The container is returned, not the inflated view. It holds the view's former padding,
        // uses the card's style and adIndex as its width and height ratios, has scale 1, and uses
        // layoutRes as its cardMode.
        return container
    }
}
